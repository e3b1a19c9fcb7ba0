package com.ms.adapter.base.listener

import android.view.View
import com.ms.adapter.base.BaseQuickAdapter

fun interface OnItemClickListener {
    /**
     * position is the data index, headers not counted.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
