package com.ms.mvvmpower.view.picker

import android.view.Gravity

import com.ms.mvvmpower.R

import kotlin.jvm.JvmStatic

object PickerViewAnimateUtil {

    private const val INVALID = -1

    /**
     * Get default animation resource when not defined by the user
     *
     * @param gravity       the gravity of the dialog
     * @param isInAnimation determine it's enter or exit animation
     * @return the animation resource
     */
    @JvmStatic
    fun getAnimationResource(gravity: Int, isInAnimation: Boolean): Int {
        // Only BOTTOM has a default animation. Other gravities return INVALID (-1), which callers
        // must check before using it as a resource id.
        when (gravity) {
            Gravity.BOTTOM -> return if (isInAnimation) R.anim.slide_in_bottom else R.anim.slide_out_bottom
        }
        return INVALID
    }

}
