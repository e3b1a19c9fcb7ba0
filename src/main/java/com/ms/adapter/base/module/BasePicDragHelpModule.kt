/*
 * Connects an adapter to an ItemTouchHelper built on PicDragHelperCallback and passes that
 * callback's drag start, area-change and finish events on to an optional OnItemPicDragListener.
 * setBaseAdapter must run before attachToRecyclerView, because the helper exists only after it.
 * Each callback override calls the matching public onDragIs method, which forwards the event to
 * the stored listener.
 */
package com.ms.adapter.base.module

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.ms.adapter.base.BaseQuickAdapter
import com.ms.adapter.base.dragswipe.PicDragHelperCallback
import com.ms.adapter.base.listener.OnItemPicDragListener
import com.ms.adapter.base.listener.PicDragHelperListenerImp
import com.ms.adapter.base.viewholder.BaseViewHolder

/**
 * Implements the callback's DragListener so it can receive events, and PicDragHelperListenerImp so
 * that callers can register a listener.
 */
open class BasePicDragHelpModule(private val baseQuickAdapter: BaseQuickAdapter<*,*>):PicDragHelperCallback.DragListener,PicDragHelperListenerImp {

    /**是否开启拖拽*/
    var isPicDragEnabled: Boolean = false
    /**是否开启滑动*/
    var isPicSwipeEnabled: Boolean = false

    private var mAdapter: BaseQuickAdapter<*,*>? = null

    private var view: View? = null
    /**
     * Null until setBaseAdapter runs. Each later call replaces both the callback and the helper
     * with new instances, which then have to be attached again.
     */
    var itemTouchHelperCallback: PicDragHelperCallback? = null
    var itemTouchHelper: ItemTouchHelper? = null
    protected var mOnItemDragListener: OnItemPicDragListener? = null

    fun setBaseAdapter(mAdapter: BaseQuickAdapter<*,*>, view: View) {
        this.mAdapter = mAdapter
        this.view = view
        initItemTouch(mAdapter, view)
    }

    private fun initItemTouch(adapter: BaseQuickAdapter<*,*>, view: View) {
        itemTouchHelperCallback = PicDragHelperCallback(adapter, view)
        itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback!!)
        // Checked only once, here: isPicDragEnabled must be true before setBaseAdapter, or drag
        // events never reach this module.
        if (isPicDragEnabled) {
            itemTouchHelperCallback?.setDragListener(this)
        }
    }

    internal fun initView(holder: BaseViewHolder) {

    }

    /**
     * recyclerview 完成拖拽和 view 进行关联
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Before setBaseAdapter the helper is null, so this returns without attaching anything.
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }


    /**
     * 开始拖动
     */
    fun onDragIsStart() {
        // Does nothing if no listener has been set through setOnItemDragListener.
        mOnItemDragListener?.onDragIsStart()
    }

    /**
     * 是否在拖动范围内
     * @param isInside  是否在范围之内
     */
    fun onDragAreaIsChange(isInside: Boolean, isIdle: Boolean) {
        mOnItemDragListener?.onDragAreaIsChange(isInside, isIdle)
    }

    /**
     * 拖动完成 抬起手指
     * @param isInside 是否在范围之内
     */
    fun onDragIsFinish(isInside: Boolean) {
        mOnItemDragListener?.onDragIsFinish(isInside)
    }


    /**
     * 回调 成操作
     * @param isInside 是否在范围内抬起手指
     */
    override fun onDragFinish(isInside: Boolean) {
        onDragIsFinish(isInside)
    }

    override fun onDragAreaChange(isInside: Boolean, isIdle: Boolean) {
        onDragAreaIsChange(isInside, isIdle)
    }

    override fun onDragStart() {
        onDragIsStart()
    }

    override fun setOnItemDragListener(onItemDragListener: OnItemPicDragListener?) {
        mOnItemDragListener = onItemDragListener
    }
}
