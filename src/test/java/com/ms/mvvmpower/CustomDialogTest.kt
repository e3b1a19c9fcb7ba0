/*
 * Checks CustomDialog.Builder end to end: the message lands as the first child of the content
 * panel, and each button runs the BindingCommand it was given.
 */
package com.ms.mvvmpower

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CustomDialogTest {
    @Test
    fun showsItsMessageAndItsButtonsRunTheirCommands() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = ""
        val dialog = CustomDialog.Builder(activity)
            .setMsg("确认删除吗？")
            .setPositiveStr("确定", BindingCommand(BindingAction { ran += "positive " }))
            .setNegativeStr("取消", BindingCommand(BindingAction { ran += "negative" }))
            .show()
        // Data binding applies values lazily; running the pending bindings fills the message view
        // before it is read.
        dialog.binding.executePendingBindings()
        assertEquals("确认删除吗？", (dialog.binding.contentPanel.getChildAt(0) as TextView).text.toString())

        dialog.binding.positiveBtn.performClick()
        dialog.binding.negativeBtn.performClick()
        // The commands and the closing are only certain once the main looper runs; ran then reads
        // in click order, positive first, and the dialog no longer shows.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("positive negative", ran)
        assertFalse(dialog.isShowing)
    }
}
