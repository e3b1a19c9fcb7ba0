/*
 * Binding adapter that sends each checked state change of a CheckBox to a BindingCommand2 as the
 * new Boolean.
 */
package com.ms.mvvmpower.binding.viewadapter

import android.widget.CheckBox

import androidx.databinding.BindingAdapter

import com.ms.mvvmpower.binding.command.BindingCommand2

/**
 * description：描述：CheckBox控件的Binding属性适配类<br></br>
 */
object CheckBoxViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["onCheckedChangedCommand"], requireAll = false)
    fun setCheckedChanged(
        checkBox: CheckBox,
        bindingCommand: BindingCommand2<Boolean>?
    ) {
        // Replaces any earlier listener; with a null command the listener does nothing.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            bindingCommand?.execute(isChecked)
        }
    }
}
