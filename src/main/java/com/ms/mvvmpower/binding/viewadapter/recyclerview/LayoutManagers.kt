package com.ms.mvvmpower.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 布局管理器工厂，供 xml 的 layoutManager 属性使用
 */
object LayoutManagers {

    @JvmStatic
    fun linear() = LayoutManagerFactory { LinearLayoutManager(it.context) }

    @JvmStatic
    fun linear(orientation: Int, reverseLayout: Boolean) =
        LayoutManagerFactory { LinearLayoutManager(it.context, orientation, reverseLayout) }

    @JvmStatic
    fun grid(spanCount: Int) = LayoutManagerFactory { GridLayoutManager(it.context, spanCount) }

    @JvmStatic
    fun grid(spanCount: Int, orientation: Int) =
        LayoutManagerFactory { GridLayoutManager(it.context, spanCount, orientation, false) }

    /**
     * A grid whose items at fullSpanPositions take a whole row.
     */
    @JvmStatic
    fun gridMulti(spanCount: Int, fullSpanPositions: MutableList<Int>) = LayoutManagerFactory {
        GridLayoutManager(it.context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position in fullSpanPositions) spanCount else 1
            }
        }
    }

    fun interface LayoutManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager
    }
}
