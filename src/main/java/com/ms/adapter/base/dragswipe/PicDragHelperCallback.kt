/*
 * Drives picture drags in a BaseQuickAdapter. Drags in any direction reorder data through
 * moveItem, and swiping is off. While a drag is drawn, the callback checks whether the item's
 * on-screen rectangle overlaps the given view. That overlap flag is sent to the DragListener on
 * every drawn drag frame, sent once more when the drag ends, and then cleared for the next drag.
 */
package com.ms.adapter.base.dragswipe

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ms.adapter.base.BaseQuickAdapter
import com.ms.adapter.base.module.BaseDraggableModule

/**
 * 图片拖动：数据项可换位，并报告拖动的项是否进入 view 所在区域（如底部删除区）
 */
class PicDragHelperCallback(private val adapter: BaseQuickAdapter<*, *>, private val view: View) :
    ItemTouchHelper.Callback() {

    interface DragListener {
        fun onDragFinish(isInside: Boolean)
        fun onDragAreaChange(isInside: Boolean, isIdle: Boolean)
        fun onDragStart()
    }

    private var dragListener: DragListener? = null
    private var isInside = false

    fun setDragListener(listener: DragListener?) {
        dragListener = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Reading picDragHelperModule throws when the adapter does not implement
        // PicDragHelperModule. The header row never moves.
        val enabled = adapter.picDragHelperModule.isPicDragEnabled && viewHolder.itemViewType != BaseQuickAdapter.HEADER_VIEW
        return makeMovementFlags(if (enabled) BaseDraggableModule.ALL_DIRECTIONS else 0, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) dragListener?.onDragStart()
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) return
        // Both rectangles are in screen coordinates, so the item and the area can sit in different
        // parents. Any overlap counts as inside.
        val item = Rect().also { viewHolder.itemView.getGlobalVisibleRect(it) }
        val area = Rect().also { view.getGlobalVisibleRect(it) }
        isInside = Rect.intersects(item, area)
        // isIdle turns true once the finger is lifted and the item animates back.
        dragListener?.onDragAreaChange(isInside, !isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This passes the flag from the last drawn drag frame, then clears it so the next drag
        // starts outside.
        dragListener?.onDragFinish(isInside)
        isInside = false
    }
}
