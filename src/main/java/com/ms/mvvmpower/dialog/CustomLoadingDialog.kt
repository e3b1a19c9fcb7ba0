/*
 * Shows a loading dialog built from the loading_dialog layout, with a text view that setMessage
 * fills. The window is made partly transparent. When isHintFlag is true, the window also stops
 * dimming what lies behind it.
 */
package com.ms.mvvmpower.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.ms.mvvmpower.R

/**
 * 加载dialog
 * 使用:
 *      loadingDialog = CustomLoadingDialog(this)
 *      CustomLoadingDialog(context, isHintFlag = true) # 这个时候背景不会变暗
 *      loadingDialog?.setMessage("正在加载中")
 */
class CustomLoadingDialog(context: Context, private val isHintFlag: Boolean = false) :
    Dialog(context, R.style.theme_customer_progress_dialog) {
    private var tipTextView: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.loading_dialog, null)
        tipTextView = view.findViewById(R.id.tipTextView)
        // 背景不变暗
        if (isHintFlag) {
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // The back key cancels the dialog, but touches outside the window do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(
            view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
            )
        )
        val localLayoutParams = window?.attributes
        // An alpha of 0.7 applies to the whole dialog window, content included.
        localLayoutParams?.alpha = 0.7f
        window?.setAttributes(localLayoutParams)
    }

    fun setMessage(msg: String?) {
        // tipTextView stays null if the layout has no view with that id, and then the message is
        // dropped.
        if (tipTextView == null) {
            return
        }
        tipTextView!!.text = msg
    }
}
