/*
 * Holds one process-wide default load-more view, a SimpleLoadMoreView until it is reassigned.
 */
package com.ms.adapter.base.module

import com.ms.adapter.base.loadmore.BaseLoadMoreView
import com.ms.adapter.base.loadmore.SimpleLoadMoreView

/**
 * Global default configuration
 */
object LoadMoreModuleConfig {
    @JvmStatic
    var defLoadMoreView: BaseLoadMoreView = SimpleLoadMoreView()
}
