/*
 * Splash activity that binds the launch layout to LaunchViewModel and routes startup through the
 * privacy dialog. Only after the user agrees, or when no dialog is needed, does it initialise
 * third-party libraries and ask the view model for the launch screen.
 */
package com.ms.sourcegoods.mvvm.ui.launch

import android.os.Bundle
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.App
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.databinding.UiLaunchBinding
import com.ms.sourcegoods.mvvm.ui.dialog.PrivacyDialog

class LaunchUI : BaseActivity<UiLaunchBinding, LaunchViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_launch
    }

    override fun initVariableId(): Int {
        return BR.launchModel
    }

    override fun initData() {
        showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        // The dialog appears only when showPrivacyDialog is set and showAgree is "1" or null; in
        // every other case startup goes straight on.
        if (DataUtils.showPrivacyDialog) {
            // 是否显示过 协议了 意见
            if ((DataUtils.showAgree ?: "1") == "1") {
                PrivacyDialog(this).apply {
                    // Agreeing is the only way past the dialog shown here, so third-party setup
                    // waits for it.
                    agreeCommend = (BindingCommand(object : BindingAction {
                        override fun call() {
                            afterPrivacy()
                        }
                    }))
                }.show()
            } else {
                afterPrivacy()
            }
        } else {
            afterPrivacy()
        }
    }

    private fun afterPrivacy() {
        // 初始化 三方
        App.initThird()
        viewModel.getLaunchScreenData()
    }
}
