package com.ms.mvvmpower.binding.viewadapter.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ms.mvvmpower.binding.command.BindingCommand2

object ViewAdapter {

    @JvmStatic
    @BindingAdapter("layoutManager")
    fun setLayoutManager(recyclerView: RecyclerView, layoutManagerFactory: LayoutManagers.LayoutManagerFactory) {
        recyclerView.layoutManager = layoutManagerFactory.create(recyclerView)
    }

    /**
     * Runs the command with the item count when the list is scrolled to its last item.
     */
    @JvmStatic
    @BindingAdapter(value = ["onLoadMoreCommand"], requireAll = false)
    fun onLoadMoreCommand(recyclerView: RecyclerView, onLoadMoreCommand: BindingCommand2<Int>?) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val count = recyclerView.adapter?.itemCount ?: return
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadMoreCommand?.execute(count)
                }
            }
        })
    }
}
