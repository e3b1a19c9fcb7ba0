package com.ms.sourcegoods.mvvm.vo

import com.ms.image.core.Photo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

/**
 * One page of the picture viewer: type 1 a picture, 3 a video. Callers read url both as a
 * property and as getUrl(), so url is a plain field beside that function.
 */
class ImageVo : Photo {
    var id = 0
    @JvmField
    var url: String? = null
    var type = 1
    var desc: String? = null
    var productInfo: ProductInfoVo? = null

    fun getUrl(): String? = url

    override fun itemType() = type
}
