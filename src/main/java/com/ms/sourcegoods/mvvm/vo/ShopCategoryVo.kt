/*
 * Plain holder for one shop category: its id, name and image URL.
 */
package com.ms.sourcegoods.mvvm.vo

/**
 * 店铺分类；typeId 0 为推荐
 */
class ShopCategoryVo {
    var typeId = 0
    var typeName: String? = null
    var imageUrl: String? = null
}
