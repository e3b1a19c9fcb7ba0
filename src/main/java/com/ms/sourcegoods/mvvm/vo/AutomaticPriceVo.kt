/*
 * Holds automatic price-change settings in a Serializable form.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

class AutomaticPriceVo : Serializable {
    /* 是否开启跌价 */
    var isOpenDePrice = false

    /* 是否开启涨价 */
    var isOpenAiPrice = false

    /* 选择的涨跌价格类型 */
    var selectAddPriceType = 0

    /* 涨跌金额 */
    var addPrice:String? = null
        get() {
            // A null amount reads as "0", so callers never get null.
            return field ?: "0"
        }

    /* 涨跌金额百分比 */
    var addPricePercentage = 0

    /* 商品描述 */
    var selectDescribe:String? = null
        get() {
            // The first read of a null description stores a fixed default into the field, so later
            // reads return that value.
            if (field == null) {
                field = "\uD83D\uDCB0"
            }
            return field
        }

    /* 商品描述选择位置 */
    var selectDescribePosition = 0

    /* 时间间隔 */
    var timeInterval = 0

    /* 是否同步所有已发朋友圈的商品 */
    var isAllAuto = false

}
