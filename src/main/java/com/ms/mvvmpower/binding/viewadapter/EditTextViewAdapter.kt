/*
 * Binding adapters for EditText: requestFocus focuses the field with the caret at the end and asks
 * for the soft keyboard, and textChanged forwards the text to a BindingCommand2 on every edit.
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
 * description：描述：EditText控件的Binding属性适配类
 */
object EditTextViewAdapter {
    @JvmStatic
    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // Puts the caret after the last character so typing appends.
            editText.setSelection(editText.text.length)
            editText.requestFocus()
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
        // Runs on both branches, so binding false also stops the field taking focus on touch.
        editText.isFocusableInTouchMode = needRequestFocus
    }

    @JvmStatic
    @BindingAdapter(value = ["textChanged"], requireAll = false)
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand2<String>) {
        // Adds a watcher rather than replacing one, so each call of this adapter attaches another.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // Sends the full current text, not only the changed range.
                textChanged.execute(text.toString())
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }
}
