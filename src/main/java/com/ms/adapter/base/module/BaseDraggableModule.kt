/*
 * Owns an ItemTouchHelper that reorders a BaseQuickAdapter's data rows by dragging in any
 * direction, with swiping off. The helper does nothing until attachToRecyclerView is called, which
 * the adapter does when it is attached.
 */
package com.ms.adapter.base.module

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.BaseQuickAdapter

/**
 * 长按拖动数据项换位；isDragEnabled 为 false 时不可拖动
 */
open class BaseDraggableModule(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    /**
     * This starts false, so rows stay fixed until a caller enables it. It is read each time a drag
     * could begin.
     */
    var isDragEnabled = false

    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val enabled = isDragEnabled && viewHolder.itemViewType != BaseQuickAdapter.HEADER_VIEW
            return makeMovementFlags(if (enabled) ALL_DIRECTIONS else 0, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            baseQuickAdapter.moveItem(source.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    })

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        /**
         * All four directions are allowed, so rows can also be moved sideways in grid layouts.
         */
        const val ALL_DIRECTIONS = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    }
}
