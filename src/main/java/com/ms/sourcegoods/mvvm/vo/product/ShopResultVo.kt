/*
 * Groups the goods list with a TargetAlbum and a ShopInfo. The secondary constructor sets only
 * items and leaves targetAlbum and shop null.
 */
package com.ms.sourcegoods.mvvm.vo.product

import java.io.Serializable

class ShopResultVo() : Serializable {
    var items: List<GoodsVo>? = null
    var targetAlbum: TargetAlbum? = null
    var shop: ShopInfo? = null

    constructor(items: List<GoodsVo>) : this() {
        this.items = items
    }

    override fun toString(): String {
        return "ShopResultVO{" +
                "items=" + items +
                ", shop=" + shop +
                ", targetAlbum=" + targetAlbum +
                '}'
    }
}
