/*
 * Holds one goods entry as mutable, nullable properties and is the element type of
 * ShopResultVo.items. Because it is Serializable, every property value must be serializable too;
 * the Any? fields accept a value of any type and are printed through that value's own toString.
 * Its only behavior is toString, which renders every field for logging.
 */
package com.ms.sourcegoods.mvvm.vo.product

import java.io.Serializable

class GoodsVo : Serializable {
    var share_time: String? = null
    var isIs_added: Any? = null
    var isShowAddCart: Any? = null
    var link: String? = null
    var title: String? = null
    /**
     * videoURL and videoUrl are separate properties with separate storage; setting one leaves the
     * other unchanged, and toString prints both.
     */
    var videoURL: String? = null
    var videoUrl: String? = null
    /**
     * Non-null Double, so an unset price reads as 0.0 rather than null; the same holds for isTop
     * at 0 and time_stamp at 0L.
     */
    var price = 0.0
    var isIs_my_album: Any? = null
    var themeType: Any? = null
    var old_share_time: String? = null
    var isShowStock: Any? = null
    var goods_id: String? = null
    var watermark: String? = null
    var isIs_vip: Any? = null
    var shop_name: String? = null
    var isShowGoodsProps: Any? = null
    /**
     * The same imgs and imgsSrc pair appears in ProductInfoVo, where orgImgs prefers imgsSrc and
     * falls back to imgs.
     */
    var imgs: List<String>? = null
    var addedWatermarks: List<Int>? = null
    var isTop = 0
    var mark_code: String? = null
    var imgsSrc: List<String>? = null
    var isNegativeStock: Any? = null
    var time: String? = null
    var old_time: String? = null
    var time_stamp: Long = 0
    var isNormal: Any? = null
    var shop_id: String? = null
    var digital_watermark: Any? = null
    var miniapp_name: String? = null
    var miniapp_path: String? = null
    var user_icon: String? = null
    /**
     * Labels drop the property's "is" prefix, for example isIs_added prints as is_added. A null
     * field prints as the word null, text values sit in single quotes and lists use List.toString.
     */
    override fun toString(): String {
        return "GoodsVO{" +
                "share_time='" + share_time + '\'' +
                ", is_added=" + isIs_added +
                ", showAddCart=" + isShowAddCart +
                ", link='" + link + '\'' +
                ", title='" + title + '\'' +
                ", videoURL='" + videoURL + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", price=" + price +
                ", is_my_album=" + isIs_my_album +
                ", user_icon='" + user_icon + '\'' +
                ", digital_watermark=" + digital_watermark +
                ", normal=" + isNormal +
                ", watermark='" + watermark + '\'' +
                ", old_share_time='" + old_share_time + '\'' +
                ", mark_code='" + mark_code + '\'' +
                ", time_stamp=" + time_stamp +
                ", is_vip=" + isIs_vip +
                ", goods_id='" + goods_id + '\'' +
                ", miniapp_name='" + miniapp_name + '\'' +
                ", themeType=" + themeType +
                ", shop_name='" + shop_name + '\'' +
                ", isShowStock=" + isShowStock +
                ", miniapp_path='" + miniapp_path + '\'' +
                ", shop_id='" + shop_id + '\'' +
                ", isTop=" + isTop +
                ", negativeStock=" + isNegativeStock +
                ", time='" + time + '\'' +
                ", old_time='" + old_time + '\'' +
                ", showGoodsProps=" + isShowGoodsProps +
                ", imgs=" + imgs +
                ", addedWatermarks=" + addedWatermarks +
                ", imgsSrc=" + imgsSrc +
                '}'
    }
}
