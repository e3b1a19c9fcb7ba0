/*
 * SmartRefreshLayout for lists, adding refreshFinish and loadMoreFinish, which end the pull-down
 * refresh and the pull-up load through the library's own finish calls.
 */
package com.ms.sourcegoods.mvvm.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 列表的下拉刷新、上拉加载
 */
class AppRefreshView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    fun refreshFinish() {
        finishRefresh()
    }

    fun loadMoreFinish() {
        finishLoadMore()
    }
}
