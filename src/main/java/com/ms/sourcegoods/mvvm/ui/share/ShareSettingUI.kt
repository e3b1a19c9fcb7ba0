/*
 * Hosts the share settings screen and reacts to the share button event from ShareSettingViewModel.
 * When WXShareMultiImageHelper reports the helper service as enabled, the activity closes with
 * result code 102. Otherwise it shows a dialog whose positive button asks ServiceManager to open
 * the service, and the screen stays open so the user can press share again.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.autoshare.WXShareMultiImageHelper
import com.ms.sourcegoods.app.autoshare.service.ServiceManager
import com.ms.sourcegoods.databinding.UiShareSettingBinding

class ShareSettingUI : BaseActivity<UiShareSettingBinding, ShareSettingViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_share_setting
    }

    // binding variable id of the view model
    override fun initVariableId(): Int {
       return BR.viewModel
    }

    override fun initData() {
        // The service state is read fresh on each event, so enabling it through the dialog takes
        // effect on the next press without restarting the screen.
        viewModel.shareEvent.observe(this, Observer {
            if (WXShareMultiImageHelper.isServiceEnabled(this)) {
                // The empty Intent carries no data, so the caller only gets the result code.
                setResult(102, Intent())
                finish()
            } else {
                CustomDialog.Builder(this)
                    .setTitle(Utils.getRes(R.string.wx_share_dialog_title))
                    .setMsg(Utils.getRes(R.string.wx_share_dialog_message))
                    .setImageBackground(R.mipmap.ic_dialog_auxiliary)
                    .setRightButtonBackground(R.drawable.btn_shape_auxiliary)
                    .setPositiveColor()
                    .setTitleSize(18)
                    .setPositiveSize(15)
                    .setPositiveStr(
                        Utils.getRes(R.string.wx_share_dialog_positive_button_text),
                        BindingCommand(object : BindingAction{
                            override fun call() {
                                ServiceManager.openService(this@ShareSettingUI){

                                }
                            }
                        }))
                    .show()
            }
        })
    }

}
