/*
 * Backs the settings screen. Commands bound from the layout either raise SingleLiveEvents that
 * SettingUI handles (clearing pictures, the privacy dialog) or act here, showing a message dialog
 * or checking for an update. clearDes holds the label for the cached picture count and is
 * refreshed through initFileList. Version checking subscribes to the model's observable through
 * the io2main transformer and reports either an update dialog or an up-to-date toast.
 */
package com.ms.sourcegoods.mvvm.ui.setting

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.DialogInfo
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.App
import com.ms.sourcegoods.app.autoshare.manager.FileManager
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.mvvm.vo.TokenVo
import java.io.File

class SettingViewModel(app: Application) : BaseViewModel<SettingModel>(app, SettingModel()) {
    val title = ObservableField<String>("设置")
    /**
     * Empty until initFileList sets either the picture count or a permission prompt.
     */
    val clearDes = ObservableField<String>("")
    //登录
    val loginCommand = BindingCommand(BindingAction {
    })
    //隐私政策
    val policyEvent = SingleLiveEvent<Boolean>()
    val policyCommand = BindingCommand(BindingAction {
        policyEvent.call()
    })
    //注销账号
    val closeAccountCommand = BindingCommand(BindingAction {
        // Only shows a message dialog with contact details; no account action is taken here.
        showMessage(DialogInfo("注销账号请联系QQ客服：123456789"))
    })
    //更新
    val updateCommand = BindingCommand(BindingAction {
        checkVersion()
    })
    //分享
    val shareCommand = BindingCommand(BindingAction {
    })
    //清理
    val clearEvent = SingleLiveEvent<Boolean>()
    val clearCommand = BindingCommand(BindingAction {
        clearEvent.call()
    })

    /**
     * 刷新缓存图片数量
     */
    fun initFileList(write: Boolean) {
        if (write) {  //有权限
            // If the directory cannot be listed, the method returns and the previous label stays.
            // Otherwise the file count is formatted into the text_clear_picture_num resource; for
            // example, 3 files fill that text with "3".
            val listFiles = File(FileManager.getTmpFileDir(App.context)).listFiles() ?: return
            clearDes.set(Utils.getRes(R.string.text_clear_picture_num, listFiles.size.toString()))
        } else { //没权限
            clearDes.set("点我查看图片占用空间情况")
        }
    }

    /**
     * 检查版本更新
     */
    private fun checkVersion() {
        // CommonUtils.checkVersion is true when the server's androidVersion is newer than the app's.
        model.getVersion()
            .compose(BSchedulers.io2main())
            .subscribe(object : ErrorHandleSubscriber<TokenVo>() {
                override fun onResult(result: TokenVo) {
                    if (CommonUtils.checkVersion(result.androidVersion)) {
                        // A missing updateMessage gives an empty dialog body, and the title
                        // carries the server version.
                        showMessage(DialogInfo(result.updateMessage ?: "").apply { title = "发现新版本 ${result.androidVersion}" })
                    } else {
                        ToastUtils.showToast("已升级至最新版本")
                    }
                }
            })
    }

}
