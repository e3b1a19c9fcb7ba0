/*
 * Binding adapters for SwitchButton: onChecked sets the switch's state from a Boolean, and
 * onCheckedChanged forwards each state change to a BindingCommand2.
 */
package com.ms.mvvmpower.binding.viewadapter

import androidx.databinding.BindingAdapter

import com.ms.mvvmpower.binding.command.BindingCommand2
import com.kyleduo.switchbutton.SwitchButton

object SwBtnViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["onChecked"], requireAll = false)
    fun swIsChecked(switchButton: SwitchButton,isChecked:Boolean){
        switchButton.setChecked(isChecked)
    }

    @JvmStatic
    @BindingAdapter(value = ["onCheckedChanged"], requireAll = false)
    fun requestFocusCommand(switchButton: SwitchButton,changeCommand:BindingCommand2<Boolean>?){
        // Replaces any earlier listener; with a null command it does nothing.
        switchButton.setOnCheckedChangeListener { view, isChecked ->
            changeCommand?.execute(isChecked)
        }
    }
}
