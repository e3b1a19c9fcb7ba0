/*
 * Shows a full-screen dialog whose view model gets three click commands built here. The first
 * saves the picture at qrUrl. The second copies the weChatInfo text, toasts and calls openWechat.
 * The third launches an installed app package, or toasts when isValidClientQQ reports it missing.
 * In init the layout is inflated, bound and given the view model once; dismiss undoes that by
 * unbinding and calling onDestroy before closing. Callers reach the private constructor through
 * Builder, which creates the dialog when it is built and shows it on show().
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.share.ShareUtils
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.databinding.DialogSettlementBinding

/**
 * 入驻/联系弹窗：保存二维码，复制微信号并打开微信，打开 QQ
 */
class SettlementDialog private constructor(activity: FragmentActivity) : Dialog(activity, R.style.myDialogTheme) {
    private val viewModel = SettlementViewModel(activity.application)
    private val binding: DialogSettlementBinding

    init {
        val view = View.inflate(context, R.layout.dialog_settlement, null)
        setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // The !! turns a null bind result into an exception while the dialog is being built.
        binding = DataBindingUtil.bind(view)!!
        binding.setVariable(BR.viewModel, viewModel)
        // Each action reads the view model's fields when clicked, so it uses the current qrUrl and
        // weChatInfo values.
        viewModel.savePictureCommand = BindingCommand(BindingAction {
            // A null qrUrl becomes an empty string; the two empty callbacks end the chain with no
            // UI feedback.
            ShareUtils.savePicture(activity, viewModel.qrUrl.get() ?: "").subscribe({}, {})
        })
        viewModel.wechatCommand = BindingCommand(BindingAction {
            CommonUtils.copyText(viewModel.weChatInfo.get())
            ToastUtils.showToast("微信号已复制")
            CommonUtils.openWechat()
        })
        viewModel.qqCommand = BindingCommand(BindingAction {
            if (CommonUtils.isValidClientQQ(arrayOf("com.tencent.mobileqq"))) {
                context.packageManager.getLaunchIntentForPackage("com.tencent.mobileqq")
                    ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            } else {
                ToastUtils.showToast("请先安装QQ")
            }
        })
    }

    override fun dismiss() {
        // Unbinding first stops the binding from reacting to the view model before onDestroy runs.
        binding.unbind()
        viewModel.onDestroy()
        super.dismiss()
    }

    class Builder(activity: FragmentActivity) {
        /**
         * The dialog is created when the Builder is, so each Builder holds exactly one dialog.
         */
        private val dialog = SettlementDialog(activity)

        fun show() {
            dialog.show()
        }
    }
}
