/*
 * RecyclerView adapter on top of BaseQuickAdapter that lays out each data row through a
 * data-binding ItemBinding and supports drag. getItemViewType asks the ItemBinding which layout
 * the row at that position uses and stores it in layoutResId. convert then binds the item into the
 * holder's view under the binding's variable id. A scroll listener is added while the adapter is
 * attached to a RecyclerView, and it calls loadMoreListener when a downward scroll reaches the
 * bottom.
 */
package com.ms.mvvmpower.binding.viewadapter.quickAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.BaseQuickAdapter
import com.ms.adapter.base.listener.LoadMoreListener
import com.ms.adapter.base.module.DraggableModule
import com.ms.adapter.base.module.PicDragHelperModule
import com.ms.adapter.base.viewholder.BaseDataBindingHolder

class QuickAdapter<T, BD : ViewDataBinding>(private val quickItemBinding: QuickItemBinding<T, BD>) :
    BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(), DraggableModule, PicDragHelperModule {

    var loadMoreListener: LoadMoreListener? = null

    // Scrolling down to the end of the list starts loading more.
    private val loadMoreOnScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A positive dy means a downward scroll, and canScrollVertically(1) returning false
            // means no more content lies below.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMoreListener?.startLoadMore()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(loadMoreOnScroll)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Without this, an adapter that has been detached would keep reacting to scrolls of its
        // old list.
        recyclerView.removeOnScrollListener(loadMoreOnScroll)
    }

    override fun getItemViewType(position: Int): Int {
        val superType = super.getItemViewType(position)
        when (superType) {
            // header, load-more, footer and empty view types
            0x10000111, 0x10000222, 0x10000333, 0x10000555 -> return superType
        }
        // Data rows are offset by the header count. For example, with 2 headers, adapter position
        // 5 is data index 3.
        quickItemBinding.itemBinding.onItemBind(
            position - headerLayoutCount,
            getItem(position - headerLayoutCount)
        )
        layoutResId = quickItemBinding.itemBinding.layoutRes()
        return superType
    }

    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        // The item is set under the variable id that the ItemBinding holds at this point.
        val binding = DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        binding?.setVariable(quickItemBinding.itemBinding.variableId(), item)
    }
}
