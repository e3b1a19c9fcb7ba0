/*
 * A dialog showing a phone number and the wecaht value from ConsultingViewModel through data
 * binding. The constructor inflates the layout and wires the view model's three commands, so
 * setPhone and setWechat can be called any time after construction. Each command dismisses the
 * dialog, which unbinds the layout and destroys the view model.
 */
package com.ms.sourcegoods.mvvm.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ShowUiUtils
import com.ms.sourcegoods.databinding.DialogConsultingDetailsBinding

/**
 * 咨询Dialog
 */
class ConsultingDialog @JvmOverloads constructor(context: Context, theme: Int = R.style.myDialogTheme) : Dialog(context, theme) {
    private val viewModel = ConsultingViewModel()
    lateinit var binding: DialogConsultingDetailsBinding

    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_consulting_details, null)
        this.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
        // bind returns null if the inflated view has no data-binding layout, and the !! turns that
        // into a crash during construction.
        binding = DataBindingUtil.bind(view)!!
        // binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel)

        viewModel.dismissCommend = BindingCommand(BindingAction {
            dismiss()
        })


        viewModel.phoneCommend = BindingCommand(BindingAction {
            // Uses whatever phone holds, which is still the placeholder text if setPhone was never
            // given a non-empty value.
            ShowUiUtils.startCallPhone(viewModel.phone.get())
            dismiss()
        })

        viewModel.wechatCommend = BindingCommand(BindingAction {
            CommonUtils.copyText(viewModel.wecaht.get())
            dismiss()
            // After copying and closing, a second confirmation dialog opens on the same context.
            // Its positive button runs ShowUiUtils.startWx and its negative button only closes it.
            CustomDialog.Builder(context).setTitle(
                Utils.getRes(
                    R.string.text_dialog_title,
                    Utils.getRes(R.string.app_name)
                )
            ).setMsg("微信号已复制").setPositiveStr(
                "打开微信",
                BindingCommand(BindingAction {
                    ShowUiUtils.startWx()
                })
            ).setNegativeStr("取消", null) .show()
        })
    }


    override fun dismiss() {
        binding.unbind()
        viewModel.onDestroy()
        super.dismiss()
    }


    /**
     * 设置显示的微信号
     * @param wechatNo String
     */
    fun setWechat(wechatNo: String?) {
        // Null or empty input is ignored, which leaves the previous value or the default
        // placeholder on screen.
        if(StringUtils.isEmpty(wechatNo)){
            return
        }
        viewModel.wecaht.set(wechatNo)
    }

    /**
     * 设置显示的电话
     * @param phone String
     */
    fun setPhone(phone: String?) {
        if(StringUtils.isEmpty(phone)){
            return
        }
        viewModel.phone.set(phone)
    }
}
