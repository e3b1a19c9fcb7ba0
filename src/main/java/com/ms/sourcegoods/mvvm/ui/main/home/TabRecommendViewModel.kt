/*
 * Picks row layouts for the recommend tab: item type 1 renders the banner layout and any other
 * type a recommend card; bannerVisibility starts false.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.sourcegoods.R

class TabRecommendViewModel(application: Application) : TabBaseViewModel(application) {

    val bannerVisibility =ObservableField<Boolean>(false)

    override fun getLayoutId(itemType: Int): Int {
        when (itemType) {
            1 -> {
                return R.layout.layout_banner
            }
            else -> {
                return R.layout.item_source_recommend
            }
        }
    }


}
