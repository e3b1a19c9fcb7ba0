/*
 * A concrete BaseLoadMoreView that adds nothing to its base.
 */
package com.ms.adapter.base.loadmore

class SimpleLoadMoreView : BaseLoadMoreView()
