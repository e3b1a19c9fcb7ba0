/*
 * Banner view that installs a CustomBannerAdapter, created with no data, as soon as it is
 * constructed.
 */
package com.ms.mvvmpower.base.banner

import android.content.Context
import android.util.AttributeSet

import com.ms.mvvmpower.binding.viewadapter.IBannerData
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

/**
 * description：描述：banner
 */
class CustomBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Banner<IBannerData, BannerImageAdapter<IBannerData>>(context, attrs, 0) {
    /**
     * Declared above the init block so it is already built when setAdapter runs.
     */
    private val bannerAdapter: CustomBannerAdapter = CustomBannerAdapter(null)

    init {
        // 使用自定义的图片加载器
        setAdapter(bannerAdapter)
    }
}
