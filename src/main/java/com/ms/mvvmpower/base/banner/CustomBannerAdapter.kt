/*
 * Binds each banner item by loading its image URL through GlideManager into the holder's image
 * view.
 */
package com.ms.mvvmpower.base.banner

import com.ms.mvvmpower.binding.viewadapter.IBannerData
import com.ms.mvvmpower.util.GlideManager
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * description：描述：轮播图适配器
 */
class CustomBannerAdapter(mData: List<IBannerData>?) : BannerImageAdapter<IBannerData>(mData) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: IBannerData,
        position: Int,
        size: Int
    ) {
        val url = data.getImageUrl()
        // A null URL skips loading, so the holder's image view is left as it was.
        url?.let {
            GlideManager.loadImage(holder.itemView, it, holder.imageView)
        }
    }
}
