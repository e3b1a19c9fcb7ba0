/*
 * Shows a confirm-style dialog whose title, message and button texts live in a CustomViewModel
 * bound to the inflated layout, while colors, sizes, backgrounds and an optional image are set
 * directly on the bound views. Callers go through the nested Builder, which creates the dialog up
 * front, forwards each setter to it, returns itself for chaining and finally calls show. A button
 * stays hidden until its text is set. Each click runs the caller's command and then dismisses the
 * dialog when isDismissDialog is true.
 */
package com.ms.mvvmpower.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import com.ms.mvvmpower.BR
import com.ms.mvvmpower.R
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.databinding.LayoutDialogBinding
import com.ms.mvvmpower.util.ScreenUtils
import com.ms.mvvmpower.util.StringUtils

/**
 * 自定义Dialog
 * 使用:CustomDialog.Builder(this).setTitle("删除").setTitleSize(12)
.setMsg("确认删除吗？").setPositiveStr("确定", null).setNegativeStr("取消", null)
.setPositiveColor().show()

对话框点击之后不会便自动隐藏
CustomDialog.Builder(this,false).setTitle(resources.getString(R.string.checkpwd)).
setImageBackground(R.drawable.dialog_top_background).
setRightButtonBackground(R.drawable.dialog_bottom_background).
setMsg(resources.getString(R.string.check_msg)).
setNegativeStr(resources.getString(R.string.modify), null).
setPositiveStr(resources.getString(R.string.cancel), null).show()
 */
class CustomDialog @JvmOverloads constructor(context: Context, @StyleRes theme: Int = R.style.myDialogTheme) :
    Dialog(context, theme) {
    /**
     * Assigned in initView during construction, so it is ready before any setter runs.
     */
    lateinit var binding: LayoutDialogBinding

    /**
     * Declared above the init block so it already exists when initView binds it, since property
     * initializers and init blocks run in source order.
     */
    private val viewModel:CustomViewModel=CustomViewModel()

    init {
        initView()
    }

    /**
     * Read only when a button is clicked, so the secondary constructor can overwrite it after init
     * has already wired the view.
     */
    var isDismissDialog = true

    constructor(context: Context, @StyleRes theme: Int, isDismissDialog: Boolean) : this(context, theme) {
        this.isDismissDialog = isDismissDialog
    }

    private fun initView() {
        val view = View.inflate(context, R.layout.layout_dialog, null)
        // The value -1 is MATCH_PARENT for both width and height.
        setContentView(view, LinearLayout.LayoutParams(-1, -1))
        // The !! turns a null binding into an exception while the dialog is being constructed.
        binding = DataBindingUtil.bind(view)!!
        binding.setVariable(BR.viewModel,viewModel)

    }

    fun setContent(content: String?) {
        viewModel.message.set(content)
    }


    private fun setImageBackground(@DrawableRes  imageBackground: Int) {
        val view = ImageView(context)
        view.setImageResource(imageBackground)
        // The width is two thirds of the screen width, so 1080 gives 720 px, and -2 is
        // WRAP_CONTENT for the height.
        val params=
            LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() * 2 / 3, -2)
        view.layoutParams=params
        // Each call appends another ImageView, so calling it twice shows two images.
        binding.contentPanel.addView(view)
    }

    /**
     * Wraps the caller's command, so a null command still gives a button that can dismiss the
     * dialog; the caller's action runs before the dismiss.
     */
    private  fun setOnPositiveCommand(positiveCommand: BindingCommand?) {
        viewModel.positiveCommand= BindingCommand(BindingAction {
            positiveCommand?.execute()
            if (isDismissDialog)
                dismiss()
        })
    }


    /**
     * Wraps the command the same way as the positive side: the caller's command runs first, then
     * the dialog is dismissed if isDismissDialog is true.
     */
    private fun setNegativeCommand(negativeCommand: BindingCommand?) {
        viewModel.negativeCommand=  BindingCommand(BindingAction {
            negativeCommand?.execute()
            if (isDismissDialog)
                dismiss()
        })
    }

    private fun setRightButtonBackground(@DrawableRes  btnBackground: Int) {
        binding.positiveBtn.setBackgroundResource(btnBackground)
    }



    fun setTitle(title:String?){
        viewModel.title.set(title)
    }

    private fun setTitleSize(size: Int) {
        binding.title.textSize = size.toFloat()
    }

    /**
     * Setting the text is what makes the button visible, because positiveVisible starts as false
     * in CustomViewModel.
     */
    fun setPositiveContent(positiveContent: String?) {
        viewModel.positiveBtn.set(positiveContent)
        viewModel.positiveVisible.set(true)
    }

    fun setNegativeContent(negativeContent: String?) {
        viewModel.negativeBtn.set(negativeContent)
        viewModel.negativeVisible.set(true)
    }

    /**
     * The argument is a color value, not a resource id, and 0 leaves the current color in place.
     */
    fun setNegativeColor(i: Int) {
        if (i != 0) {
            binding.negativeBtn.setTextColor(i)
        }
    }


    private fun setPositiveColor(i: Int){
        if (i != 0)
        {
            binding.positiveBtn.setTextColor(i)
        }
    }

    private fun setPositiveSize(size: Int){
        binding.positiveBtn.textSize = size.toFloat()
    }

    /**
     * The dialog is created in the constructor, so every setter acts on the same instance, which
     * show returns. isDismiss defaults to true.
     */
    class Builder @JvmOverloads constructor(private val context: Context,isDismiss: Boolean=true) {
        private val dialog: CustomDialog = CustomDialog(context, R.style.myDialogTheme,isDismiss)

        fun setCancelable(flag: Boolean): CustomDialog.Builder
        {
            dialog.setCancelable(flag)
            return this
        }

        fun setMsg(msg: String?): CustomDialog.Builder
        {
            dialog.setContent(msg)
            return this
        }

        fun setMsg(msgId: Int): CustomDialog.Builder
        {
            dialog.setContent(context.resources.getString(msgId))
            return this
        }
        fun setImageBackground(@DrawableRes imageBackground: Int):CustomDialog.Builder{
            dialog.setImageBackground(imageBackground)
            return this
        }

        fun setRightButtonBackground(@DrawableRes buttonBackground: Int): CustomDialog.Builder {
            dialog.setRightButtonBackground(buttonBackground)
            return this
        }
        fun setTitle(title: String?): CustomDialog.Builder {
            dialog.setTitle(title)
            return this
        }
        fun setTitle(titleId: Int): CustomDialog.Builder {
            dialog.setTitle(context.resources.getString(titleId))
            return this
        }

        /**
         * Text and command are applied only when StringUtils.isNotEmpty accepts the text. Passing
         * null or an empty string leaves the positive button hidden and its command unset.
         */
        fun setPositiveStr(positiveStr: String?, positiveCommand: BindingCommand?): CustomDialog.Builder {
            if (StringUtils.isNotEmpty(positiveStr)) {
                dialog.setPositiveContent(positiveStr)
                dialog.setOnPositiveCommand(positiveCommand)
            }
            return this
        }

        /**
         * Works like setPositiveStr: null or empty text keeps the negative button hidden.
         */
        fun setNegativeStr(negativeStr: String?, negativeCommand: BindingCommand?): CustomDialog.Builder {
            if (StringUtils.isNotEmpty(negativeStr)) {
                dialog.setNegativeContent(negativeStr)
                dialog.setNegativeCommand(negativeCommand)

            }
            return this
        }

        fun setNegativeColor(i: Int): CustomDialog.Builder
        {
            dialog.setNegativeColor(i)
            return this
        }

        fun setPositiveColor(i: Int): CustomDialog.Builder
        {
            dialog.setPositiveColor(i)
            return this
        }

        fun setPositiveSize(size: Int): Builder
        {
            dialog.setPositiveSize(size)
            return this
        }


        /**
         * Resolves the white color resource and passes it on as the positive button's text color.
         */
        fun setPositiveColor(): CustomDialog.Builder
        {
            dialog.setPositiveColor(context.resources.getColor(R.color.white))
            return this
        }

        fun setTitleSize(size: Int): CustomDialog.Builder
        {
            dialog.setTitleSize(size)
            return this
        }

        fun show(): CustomDialog
        {
            dialog.show()
            return dialog
        }

        /**
         * Calls dismiss only while the dialog is showing, and returns the dialog in either case.
         */
        fun dismiss(): CustomDialog
        {
            if (dialog.isShowing)
            {
                dialog.dismiss()
            }
            return dialog
        }
    }
}
