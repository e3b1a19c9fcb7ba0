/*
 * Holds one product's images, title, video, price, times and shop identity, with orgImgs deriving
 * the original image addresses.
 */
package com.ms.sourcegoods.mvvm.vo.product

import com.ms.mvvmpower.util.StringUtils
import java.io.Serializable

class ProductInfoVo : Serializable {
    /**
     * 图片地址
     */
    var imgs: List<String>? = null
    var imgsSrc: List<String>? = null

    /**
     * 若imgsSrc字段不存在,就返回imgs字段的处理后的数据
     *
     * @return 原图片地址
     */
    val orgImgs: List<String>?
        get() {
            // The whole imgsSrc list is returned as soon as StringUtils reports it non-empty, so
            // imgs is read only on the fallback path.
            return if (StringUtils.isEmpty(
                    imgsSrc
                )
            ) {
                // A fresh list is built on every read, so the fallback result never writes back
                // into imgs.
                val list: MutableList<String> = ArrayList()
                // A null imgs is treated as an empty list on this path.
                for (str in imgs.orEmpty()) {
                    if (StringUtils.isNotEmpty(str)
                        && str.contains("?")
                    ) {
                        // Cuts at the first question mark, so "a.jpg?w=1" becomes "a.jpg".
                        val substring = str.substring(0, str.indexOf("?"))
                        list.add(substring)
                        continue
                    }
                    list.add(str)
                }
                list
            } else {
                // This returns the stored list itself, not a copy.
                imgsSrc
            }
        }
    private var id: Long = 0
    var userIcon: String? = null
    /**
     * 标题
     */
    var title: String? = null

    /**
     * 视频链接
     */
    var videoUrl: String? = null
    var time: String? = null
    var timeStamp: Long = 0
    var price = 0.0
    var isTop = 0
    var oldTime: String? = null
    /**
     * Fixed at 540 for every instance and has no setter.
     */
    val firstImageHeight = 540
    var shopId: String? = null
    var shopName: String? = null
    /**
     * Other classes can read it, but only code inside this class can assign it.
     */
    var vipLevel: String? = null
        private set
    var goodsId: String? = null
}
