/*
 * Holds a fixed list and builds one tag view per entry when asked. The list is kept, not copied.
 */
package com.ms.flowLayout

import android.view.View

/**
 * TagFlowLayout 的数据适配器：为每条数据创建一个标签 View
 */
abstract class TagAdapter<T>(private val datas: List<T>) {

    val count: Int
        get() = datas.size

    fun getItem(position: Int): T = datas[position]

    abstract fun getView(parent: FlowLayout, position: Int, t: T): View
}
