/*
 * Builds the refresh header from spinner, a padded frame with a centred progress circle;
 * AppRefreshFooter reuses the same spinner builder, so header and footer look alike.
 */
package com.ms.sourcegoods.mvvm.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ms.mvvmpower.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 下拉刷新头：居中的加载圈
 */
class AppRefreshHeader(context: Context) : SimpleComponent(spinner(context)), RefreshHeader

internal fun spinner(context: Context) = FrameLayout(context).apply {
    val size = ScreenUtils.dip2px(24f)
    // Half the spinner's size pads the top and the bottom, so the frame is twice the spinner's
    // height: a 48 px spinner gives 24 + 48 + 24 = 96 px.
    setPadding(0, size / 2, 0, size / 2)
    addView(ProgressBar(context), FrameLayout.LayoutParams(size, size, Gravity.CENTER))
}
