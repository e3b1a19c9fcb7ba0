package com.ms.mvvmpower.binding.viewadapter

/**
 * description：描述：banner的数据接口
 */
interface IBannerData {
    /**
     * Null means no image, and the banner adapter then loads nothing.
     */
    fun getImageUrl(): String?
}
