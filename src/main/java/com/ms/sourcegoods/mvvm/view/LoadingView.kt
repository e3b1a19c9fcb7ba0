/*
 * Inflates a new list-loading view on each call, with no parent, so the caller must add it to a
 * container such as flContent.
 */
package com.ms.sourcegoods.mvvm.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ms.mvvmpower.R

/**
 * 列表加载中的视图，放进 flContent
 */
object LoadingView {
    @JvmStatic
    fun getLoadView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.layout_loading_list, null)
}
