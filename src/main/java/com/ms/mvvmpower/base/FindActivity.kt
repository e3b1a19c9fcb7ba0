package com.ms.mvvmpower.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object FindActivity {

    /**
     * True when nothing should be loaded for this context: it is null, or the Activity it wraps is
     * finishing or destroyed.
     */
    @JvmStatic
    fun checkContext(context: Context?): Boolean {
        var c = context ?: return true
        while (c !is Activity && c is ContextWrapper && c.baseContext != null) c = c.baseContext
        return c is Activity && (c.isFinishing || c.isDestroyed)
    }
}
