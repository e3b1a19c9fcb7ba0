/*
 * Lets a caller hand over an OnItemPicDragListener, or null.
 */
package com.ms.adapter.base.listener

interface PicDragHelperListenerImp {
    fun setOnItemDragListener(onItemDragListener: OnItemPicDragListener?)
}
