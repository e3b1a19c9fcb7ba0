package com.ms.mvvmpower.util

object ScreenUtils {

    // 屏幕宽度（px）
    val screenWidth: Int
        get() = Utils.getContext().resources.displayMetrics.widthPixels

    // 屏幕高度（px）
    val screenHeight: Int
        get() = Utils.getContext().resources.displayMetrics.heightPixels

    @JvmName("screenWidthPx")
    fun getScreenWidth(): Int = screenWidth

    @JvmStatic
    fun dip2px(dpValue: Float): Int =
        (dpValue * Utils.getContext().resources.displayMetrics.density + 0.5f).toInt()
}
