/*
 * Binding adapters for EditText: requestFocus focuses the field with the caret at the end and asks
 * for the soft keyboard, textChanged reports the text after each edit, and onEditorAction forwards
 * the IME action id to a command.
 */
package com.ms.mvvmpower.binding.viewadapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.ms.mvvmpower.binding.command.BindingCommand2

/**
 * description：描述：EditText控件的Binding属性适配类<br></br>
 */
object EditViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            editText.setSelection(editText.text.length)
            editText.requestFocus()
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Applied whether the flag is true or false, so false also disables focus on touch.
        editText.isFocusableInTouchMode = needRequestFocus
    }

    @JvmStatic
    @BindingAdapter(value = ["textChanged"], requireAll = false)
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand2<String>?) {
        // Adds a watcher rather than replacing one; each call of this adapter attaches another.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Reports the whole text once the edit is applied, so the command sees the final
                // value.
                textChanged?.execute(editable.toString())
            }
        })
    }

    @JvmStatic
    @BindingAdapter(value = ["onEditorAction"], requireAll = false)
    fun setOnEditorActionListener(editText: EditText, actionCommand: BindingCommand2<Int>?) {
        editText.setOnEditorActionListener { v, actionId, event ->
            actionCommand?.let {
                it.execute(actionId)
                // Returning true marks the action handled, so the field's default handling for it
                // does not run.
                return@setOnEditorActionListener true
            }
            // With no command bound, false lets the field handle the action itself.
            false
        }
    }
}
