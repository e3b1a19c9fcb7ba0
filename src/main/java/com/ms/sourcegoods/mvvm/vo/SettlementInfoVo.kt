/*
 * Holds a settlement contact number and QR code, both nullable.
 */
package com.ms.sourcegoods.mvvm.vo

class SettlementInfoVo {
    var wechatNumber: String? = null
    var wechatQRCode: String? = null
}
