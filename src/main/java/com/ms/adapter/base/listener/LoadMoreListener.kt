/*
 * A one-method callback, startLoadMore, which takes and returns nothing.
 */
package com.ms.adapter.base.listener

interface LoadMoreListener {
    fun startLoadMore()
}
