/*
 * Data binding adapters for a CustomBanner. One sets up the gallery layout, items, adapter access
 * and indicator, then starts playback. The others forward item clicks to a command and install an
 * indicator built by an IndicatorManagers factory.
 */
package com.ms.mvvmpower.binding.viewadapter.banner

import androidx.databinding.BindingAdapter
import com.ms.mvvmpower.base.banner.CustomBanner
import com.ms.mvvmpower.base.banner.CustomBannerAdapter
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.viewadapter.IBannerData
import com.youth.banner.indicator.Indicator
import kotlin.jvm.JvmStatic

object BannerViewAdapter {

    @JvmStatic
    @BindingAdapter(
            value = ["banner_items", "banner_adapter", "banner_indicator_adapter", "item_width", "page_margin"],
            requireAll = false
    )
    fun setBanner(
            customBanner: CustomBanner,
            banner_items: ArrayList<IBannerData>?,
            bindingCommand2: BindingCommand2<CustomBannerAdapter>?,
            indicator: Indicator?,
            itemWidth : Int?,
            pageMargin : Int?
    ) {
        // The gallery effect applies only when item_width and page_margin are both bound and
        // positive; for example, width 300 with margin 0 leaves the plain layout.
        if(itemWidth != null && pageMargin != null){
            if(itemWidth > 0 && pageMargin > 0){
                customBanner.setBannerGalleryEffect(itemWidth, pageMargin)
            }
        }

        // Data is set before the adapter is handed out, so the command sees the adapter after
        // setDatas; a null list leaves the current data untouched.
        banner_items?.let { customBanner.setDatas(it) }
        // The adapter command runs only when the banner's adapter is a CustomBannerAdapter, and is
        // skipped otherwise.
        if (customBanner.adapter is CustomBannerAdapter) {
            val adapter = customBanner.adapter as CustomBannerAdapter
            bindingCommand2?.run { this.execute(adapter) }
        }
        indicator?.run {
            customBanner.setIndicator(this)
        }
        // start is called on every evaluation of this binding, whichever attributes were bound.
        customBanner.start()

    }

    /**
     *    banner item click command
     */
    @JvmStatic
    @BindingAdapter(value = ["onItemClickCommand"], requireAll = false)
    fun clickBanner(customBanner: CustomBanner, bannerItemClick: BindingCommand2<IBannerData>?) {
        // Only the item's data reaches the command, and the position is ignored; a null command
        // makes clicks do nothing.
        customBanner.setOnBannerListener { data, position -> bannerItemClick?.execute(data) }
    }

    @JvmStatic
    @BindingAdapter(value = ["indicatorManager"], requireAll = false)
    fun setIndicatorManager(customBanner : CustomBanner, indicatorFactory : IndicatorManagers.IndicatorFactory){
        // The factory builds the indicator with the banner's own context, so the binding supplies
        // a factory instead of a ready-made Indicator.
        customBanner.setIndicator(indicatorFactory.create(customBanner.context))
    }

}
