package com.ms.adapter.base.loadmore

/**
 * The view shown at the end of a list while more is loading.
 */
abstract class BaseLoadMoreView
