/*
 * Exposes login state and app settings as properties backed by DataHelper's key-value storage.
 * Each getter reads and each setter writes its key at access time, so no values are cached in
 * memory. currentUser instead reads the LeanCloud session and converts it through
 * ConvertUtils.loginUser, and that call rewrites userObjectId on every read.
 */
package com.ms.sourcegoods.app.util

import cn.leancloud.LCUser

import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.L
import com.ms.sourcegoods.mvvm.vo.TokenVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

object DataUtils {

    /**
     * Falls back to an empty string when no id has been stored.
     */
    var userObjectId: String
        get() = DataHelper.getStringSF("current_user_object_id")?:""
        set(userObjectId) {
            DataHelper.setStringSF("current_user_object_id", userObjectId)
        }

    /**
     * Parsed from the JSON stored under TokenVO on every read; if GsonUtils.parseObject returns
     * null, the non-null cast throws.
     */
    val tokenVo: TokenVo
        get() = GsonUtils.parseObject(DataHelper.getStringSF("TokenVO"), TokenVo::class.java) as TokenVo

    @JvmStatic
    val currentUser: UserInfoVo?
        get() {
            // Each access builds a new UserInfoVo and stores its objectId through
            // ConvertUtils.loginUser. A missing session returns null and writes nothing.
            val user = LCUser.getCurrentUser()
            L.i("当前用户------->" + user?.objectId)
            if (user == null) return null
            return ConvertUtils.loginUser(user)
        }

    @JvmStatic
    var logInAnonymously: Boolean
        get() = DataHelper.getBooleanSF("app_logInAnonymously")
        set(b) {
            DataHelper.setBooleanSF("app_logInAnonymously", b)
        }

    @JvmStatic
    var loginByWechat: Boolean
        get() = DataHelper.getBooleanSF("app_logIn_wechat")
        set(b) {
            DataHelper.setBooleanSF("app_logIn_wechat", b)
        }

    /**
     * 店铺显示模式，默认为1
     */
    @JvmStatic
    var showShopModel: Int
        get() = DataHelper.getIntergerSF("app_show_shop_model", 1)
        set(type) {
            DataHelper.setIntergerSF("app_show_shop_model", type)
        }

    /**
     * 有德模式是否开启
     */
    @JvmStatic
    var isOpenDePrice: Boolean
        get() = DataHelper.getBooleanSF("isOpenDePrice")
        set(b) {
            DataHelper.setBooleanSF("isOpenDePrice", b)
        }

    /**
     * 自动分享
     */
    @JvmStatic
    var isAutoShare: Boolean
        get() = DataHelper.getBooleanSF("isAutoShare")
        set(b) {
            DataHelper.setBooleanSF("isAutoShare", b)
        }

    /**
     * 是否显示隐私弹窗 默认true
     */
    @JvmStatic
    var showPrivacyDialog: Boolean
        get() = DataHelper.getBooleanSF("showPrivacyDialog", true)
        set(b) {
            DataHelper.setBooleanSF("showPrivacyDialog", b)
        }

    /**
     * 是否显示同意源货协议
     */
    @JvmStatic
    var showAgree: String?
        get() = DataHelper.getStringSF("showAgree")?:"1"
        set(b) {
            DataHelper.setStringSF("showAgree", b)
        }

    /**
     * Falls back to an empty string when the key has no stored value.
     */
    var doNotKnowToken: String
        get() = DataHelper.getStringSF("doNotKnowToken")?:""
        set(b) {
            DataHelper.setStringSF("doNotKnowToken", b)
        }
}
