/*
 * Shows a price-setting dialog whose layout is bound to a SettingPriceViewModel built from the
 * given price. The constructor is private, so callers create the dialog through Builder and call
 * show() on it. The view model is created when the dialog is constructed. The binding is created
 * later, in onCreate, once the content view has been inflated.
 */
package com.ms.sourcegoods.mvvm.ui.share.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ms.mvvmpower.base.BaseApplication
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.DialogSettingPriceBinding

/**
 * Private so the only way to get an instance is through Builder.
 */
class SettingPriceDialog private constructor(context: Context, price: Int) : Dialog(context) {
    lateinit var binding: DialogSettingPriceBinding
    /**
     * Built during construction from the application singleton; the !! throws if
     * BaseApplication.getInstance() returns null.
     */
    private val viewModel: SettingPriceViewModel =
            SettingPriceViewModel(BaseApplication.getInstance()!!, price)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_setting_price, null, false)
        setContentView(contentView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        )
        // Must run after inflation and setContentView, since bind attaches to that view; binding
        // stays uninitialised until onCreate runs.
        binding = DataBindingUtil.bind(contentView)!!
        // generated data binding variable id of the view model
        binding.setVariable(BR.viewModel, viewModel)
    }

    class Builder(context: Context, price: Int) {
        private val dialog: SettingPriceDialog
        fun show() {
            dialog.show()
        }

        /**
         * The dialog is created once per Builder, so calling show() repeatedly shows the same
         * instance.
         */
        init {
            dialog = SettingPriceDialog(context, price)
        }
    }

}
