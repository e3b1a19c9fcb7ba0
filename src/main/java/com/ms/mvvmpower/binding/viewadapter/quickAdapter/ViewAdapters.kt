/*
 * Data-binding adapters that put a QuickAdapter, or a ready-made BaseQuickAdapter, on a
 * RecyclerView. setQuickAdapter2 runs whenever any of its attributes changes. It reuses or creates
 * the QuickAdapter, hands it the items, rebuilds the header views from the header list, turns on
 * the drag modes and wires up the load-more command. setQuickAdapter just installs an adapter it
 * is given.
 */
package com.ms.mvvmpower.binding.viewadapter.quickAdapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.BaseQuickAdapter
import com.ms.adapter.base.listener.LoadMoreListener
import com.ms.adapter.base.module.DraggableModule
import com.ms.adapter.base.module.PicDragHelperModule
import com.ms.adapter.base.viewholder.BaseViewHolder
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2

object ViewAdapters {

    @BindingAdapter(
        value = ["quickItemBinding", "quickItems", "headBinding", "headerItem", "headerViewCommand", "isDragEnabled", "isPicDragEnabled", "quickLoadMoreCommand"],
        requireAll = false
    )
    @JvmStatic
    fun <T : Any, BD : ViewDataBinding, S : Any, R : ViewDataBinding> setQuickAdapter2(
        recyclerView: RecyclerView,
        quickItemBinding: QuickItemBinding<T, BD>?,
        item: List<T>?,
        headBinding: HeaderItemBinding<S, R>?,
        headerItem: List<S>?,
        headerViewCommand: BindingCommand2<View?>?,
        isDragEnabled: Boolean = false,
        isPicDragEnabled: Boolean = false,
        loadMoreCommand: BindingCommand?,
    ) {
        // Without an item binding nothing is changed, even if other attributes are set.
        if (quickItemBinding == null) return
        val adapter: QuickAdapter<T, BD>
        // An existing QuickAdapter is reused, so it keeps the item binding it was built with, and
        // is not set again: that would drop the rows, and end a drag that moves them.
        if (recyclerView.adapter is QuickAdapter<*, *>) {
            @Suppress("UNCHECKED_CAST")
            adapter = recyclerView.adapter as QuickAdapter<T, BD>
        } else {
            adapter = QuickAdapter(quickItemBinding)
            recyclerView.adapter = adapter
        }
        // A mutable list is shared, not copied, so the order a drag leaves reaches the caller's list.
        adapter.setNewInstance(item as? MutableList<T> ?: item?.toMutableList())
        if (headBinding != null && headerItem != null) {
            // Headers are cleared and inflated again each time both header values are set. If
            // either one is null, the existing headers stay.
            adapter.removeAllHeaderView()
            val inflater: LayoutInflater = LayoutInflater.from(recyclerView.context)
            for (i in headerItem.indices) {
                val header = headerItem.get(i)
                // onItemBind picks the layout and variable for header i, and both are read right
                // after.
                headBinding.headBinding.onItemBind(i, header)
                // The view is inflated without a parent, and addHeaderView attaches it.
                val view: View = inflater.inflate(headBinding.headBinding.layoutRes(), null)
                val binding = DataBindingUtil.bind<ViewDataBinding>(view)
                binding?.setVariable(headBinding.headBinding.variableId(), header)
                adapter.addHeaderView(view)
                // The command receives each header view after it has been added.
                headerViewCommand?.execute(view)
            }
        }
        // QuickAdapter implements both modules, so these checks only narrow the type. The flags
        // are only ever turned on here, so passing false leaves any earlier setting in place.
        if (isPicDragEnabled && adapter is PicDragHelperModule) {
            adapter.picDragHelperModule.isPicDragEnabled = true
            adapter.picDragHelperModule.isPicSwipeEnabled = true
        }
        if (isDragEnabled && adapter is DraggableModule) {
            adapter.draggableModule.isDragEnabled = true
        }
        // A null command leaves any earlier listener in place. Otherwise the command runs each
        // time the adapter's scroll listener reports reaching the bottom.
        loadMoreCommand?.let {
            adapter.loadMoreListener = object : LoadMoreListener {
                override fun startLoadMore() {
                    it.execute()
                }
            }
        }
    }

    @BindingAdapter(
        value = ["quickAdapter"],
        requireAll = false
    )
    @JvmStatic
    fun <T : Any> setQuickAdapter(
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<T, BaseViewHolder>?,
    ) {
        // A null adapter leaves the RecyclerView's current adapter unchanged.
        if (adapter == null) return
        recyclerView.adapter = adapter
    }

}
