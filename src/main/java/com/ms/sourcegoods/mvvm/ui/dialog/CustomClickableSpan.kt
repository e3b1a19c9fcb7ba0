package com.ms.sourcegoods.mvvm.ui.dialog

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Base class for clickable text spans drawn in the paint's link colour with no underline.
 * Subclasses supply onClick.
 */
abstract class CustomClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
