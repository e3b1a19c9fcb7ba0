/*
 * Banner item whose getImageUrl gives url to the banner binding through IBannerData; the other
 * fields are only carried here.
 */
package com.ms.sourcegoods.mvvm.vo

import com.ms.mvvmpower.binding.viewadapter.IBannerData

/**
 * 首页 banner；off 为 "1" 时隐藏
 */
class HomeBannerVo : IBannerData {
    var url: String? = null
    var userID: String? = null
    var shopID: String? = null
    var off: String? = null

    override fun getImageUrl(): String? = url
}
