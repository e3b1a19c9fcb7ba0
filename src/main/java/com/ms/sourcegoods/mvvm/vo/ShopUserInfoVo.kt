/*
 * Plain holder for shop counts and a QR code; two counts are strings, two are ints.
 */
package com.ms.sourcegoods.mvvm.vo

/**
 * 店铺统计信息（Shop_Information）
 */
class ShopUserInfoVo {
    var newItemNum: String? = null
    var totalNum: String? = null
    var focusNum = 0
    var scanNum = 0
    var qrCode: String? = null
}
