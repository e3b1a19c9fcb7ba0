/*
 * Holds the same shop profile fields as ShopInfo, adds isOpenImageSearch, and is exposed through
 * ShopResultVo.targetAlbum. The flags default to false and the text fields to null, so an unset
 * instance has every option off. Its toString uses the same "Shop{" label and field order as
 * ShopInfo, so the label alone does not show which of the two classes was printed.
 */
package com.ms.sourcegoods.mvvm.vo.product

import java.io.Serializable

class TargetAlbum:Serializable {
    var isOpenImageSearch = false
    var isWatermark=false
    var wechat_id:String?= null
    var wechat_icon:String?= null
    var isIs_vip = false
    var new_goods: Any? = null
    var follow_num: Any? = null
    var shop_name:String?= null
    var shop_desc:String?= null
    var shop_id:String?= null
    var total_goods: Any? = null
    var wechat_qrcode: String? = null
    var isHigh_definition = false
    var user_icon: String? = null
    var isHasTag = false
    var phone_number: String? = null
    override fun toString(): String {
        return "Shop{" +
                "wechat_id='" + wechat_id + '\'' +
                ", watermark=" + isWatermark +
                ", wechat_icon='" + wechat_icon + '\'' +
                ", is_vip=" + isIs_vip +
                ", new_goods=" + new_goods +
                ", follow_num=" + follow_num +
                ", shop_name='" + shop_name + '\'' +
                ", shop_desc='" + shop_desc + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", total_goods=" + total_goods +
                ", wechat_qrcode='" + wechat_qrcode + '\'' +
                ", high_definition=" + isHigh_definition +
                ", user_icon='" + user_icon + '\'' +
                ", phone_number='" + phone_number + '\'' +
                '}'
    }
}
