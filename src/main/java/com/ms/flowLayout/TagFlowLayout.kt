/*
 * Setting adapter clears all children and adds one view per item, in order. A null adapter leaves
 * the layout empty.
 */
package com.ms.flowLayout

import android.content.Context
import android.util.AttributeSet

/**
 * 由 TagAdapter 提供标签的流式布局；设置 adapter 时重建全部标签
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let { addTags(it) }
        }

    /**
     * Being generic lets getView receive each item as its own type T, not the star projection.
     */
    private fun <T> addTags(adapter: TagAdapter<T>) {
        for (i in 0 until adapter.count) {
            addView(adapter.getView(this, i, adapter.getItem(i)))
        }
    }
}
