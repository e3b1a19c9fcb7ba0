/*
 * Notified when a picture drag starts, on each area update, and when it ends.
 */
package com.ms.adapter.base.listener

/**
 * 图片拖动回调：isInside 表示是否拖到了指定区域（如删除区）内
 */
interface OnItemPicDragListener {
    fun onDragIsStart()
    fun onDragAreaIsChange(isInside: Boolean, isIdle: Boolean)
    fun onDragIsFinish(isInside: Boolean)
}
