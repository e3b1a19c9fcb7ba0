/*
 * A consent dialog sized to 85% of screen width and 80% of screen height. Its text carries two red
 * clickable links, and each opens WebJsUI with a url and a title extra. Declining closes the
 * dialog and, when the base context under the dialog's context is an Activity, finishes that
 * Activity. Agreeing clears DataUtils.showPrivacyDialog, dismisses the dialog and then runs the
 * caller-supplied agreeCommend.
 */
package com.ms.sourcegoods.mvvm.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.ScreenUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.databinding.DialogPrivacyBinding
import com.ms.sourcegoods.mvvm.ui.web.WebJsUI

class PrivacyDialog @JvmOverloads constructor(context: Context, theme: Int = R.style.myDialogTheme) : Dialog(context, theme) {
    private val viewModel = PrivacyViewModel()
    lateinit var binding: DialogPrivacyBinding
    /**
     * The caller sets this before the user agrees. It runs after the dialog is dismissed and may
     * be left null.
     */
    var agreeCommend : BindingCommand ? = null
    init {
        initView()
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.dialog_privacy, null)
        val height = (ScreenUtils.screenHeight*0.8).toInt()
        val width = (ScreenUtils.screenWidth*0.85).toInt()
        this.setContentView(view, LinearLayout.LayoutParams(width, height))
        binding = DataBindingUtil.bind(view)!!
        // binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel)


        viewModel.dismissCommend = BindingCommand(BindingAction {
            dismiss()
            // The dialog's context must be a ContextWrapper here. Its base context is the one
            // tested for being an Activity.
            if((context as ContextWrapper).baseContext is Activity){
                ((context as ContextWrapper).baseContext as Activity).finish()
            }
        })
        viewModel.agreeCommend = BindingCommand(BindingAction {
            // The flag is cleared before dismissing, and the caller's command runs last, after the
            // binding is unbound.
            DataUtils.showPrivacyDialog = false
            dismiss()
            agreeCommend?.execute()
        })


        val appName = Utils.getRes(R.string.app_name)
        val str1 =  Utils.getRes(R.string.tex_privacy,appName,appName)
        val str1Length = str1.length
        // The offsets count back from the end of the first formatted string, so the app name's
        // length does not move them. For example, with 40 characters the first link covers 27..33
        // and the second covers 34..40, which skips index 33.
        val startEndSpanP1 = str1Length - 7     //用户协议结束
        val startSpanP1 = startEndSpanP1 - 6
        val startSpanP2 = str1Length - 6
        val stringBuilder = StringBuilder()

        stringBuilder.append(str1)
        // The second text is appended after str1, so neither link span reaches into it.
        stringBuilder.append(Utils.getRes(R.string.tex_privacy2))
        val builder = SpannableStringBuilder(stringBuilder)
        // Separate colour span objects are needed, because setting the same span instance again
        // would only move it rather than add a second one.
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.text_red))
        val colorSpan2 = ForegroundColorSpan(context.resources.getColor(R.color.text_red))
        builder.setSpan(object : CustomClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context, WebJsUI::class.java)
                intent.putExtra("url",  "https://www.maker.example/app/service.html")
                intent.putExtra("title", "用户协议")
                context.startActivity(intent)
            }
        },startSpanP1, startEndSpanP1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan, startSpanP1, startEndSpanP1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : CustomClickableSpan(){
            override fun onClick(widget: View) {
                val intent = Intent(context, WebJsUI::class.java)
                intent.putExtra("url", "https://www.maker.example/app/agreement.html")
                intent.putExtra("title", "隐私协议")
                context.startActivity(intent)
            }
        },startSpanP2, str1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(colorSpan2, startSpanP2, str1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what makes the ClickableSpan regions respond to taps.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.text = builder
    }

    override fun dismiss() {
        binding.unbind()
        viewModel.onDestroy()
        super.dismiss()
    }

}
