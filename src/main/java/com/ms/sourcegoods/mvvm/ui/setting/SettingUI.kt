/*
 * Runs the settings screen's picture cleanup and privacy dialog in response to events from
 * SettingViewModel. Cleanup asks for storage permissions, then shows a confirmation that states
 * the current temp file count. On confirm it clears the temp directory behind a progress dialog.
 * initPic then dismisses that dialog and refreshes the count label.
 */
package com.ms.sourcegoods.mvvm.ui.setting

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.ToastUtils
import com.ms.permissions.RxPermissions
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.autoshare.WXShareMultiImageHelper
import com.ms.sourcegoods.app.autoshare.manager.FileManager
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.databinding.UiSettingBinding
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyDialog
import java.io.File

/**
 * 描    述: 设置页面
 */
class SettingUI : BaseActivity<UiSettingBinding, SettingViewModel>() {

    override fun initData() {
        initPic()
        viewModel.clearEvent.observe(this, Observer { deleteAllPicture() })
        viewModel.policyEvent.observe(this, Observer { showPrivacyDialog() })
    }

    /**
     * 清除
     */
    private fun deleteAllPicture() {
        // Both storage permissions are requested; a false result only shows a toast asking the
        // user to enable storage access.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(object : SimpleObserver<Boolean>() {
                override fun onResult(data: Boolean) {
                    if (data) {
                        // Refreshes the label before counting, now that access may have been
                        // granted.
                        initPic()
                        // A missing or unreadable directory counts as 0 pictures.
                        val tmpFileCount = File(FileManager.getTmpFileDir(this@SettingUI)).listFiles()?.size ?: 0
                        showMessage(
                            "删除后无法恢复当前保存的" + tmpFileCount + "张图片",
                            "是否删除" + resources.getString(R.string.app_name) + "的" + tmpFileCount + "张图片",
                            "确定", BindingCommand(BindingAction { clear() }), "取消"
                        )
                    } else {
                        ToastUtils.showToast("权限被拒绝，请在设置中打开存储权限");
                    }
                }
            })
    }

    /**
     * 清理文件
     */
    fun clear() {
        showDialog("清理中...")
        // The completion callback calls initPic, which closes the progress dialog shown above and
        // shows the new count.
        WXShareMultiImageHelper.clearTmpFile(this) {
            initPic()
        }
    }

    /**
     * 刷新文案
     */
    private fun initPic() {
        // Dismissing first lets this method also end the progress dialog that clear() opens.
        dismissDialog()
        val permissions = RxPermissions(this)
        // Without write permission the view model shows a prompt instead of a count.
        viewModel.initFileList(permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * 显示隐私政策弹窗
     */
    private fun showPrivacyDialog() {
        PrivacyDialog(this).show()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_setting
    }

    override fun initVariableId() = 5
}
