/*
 * Serializable holder for the nickname and headimgurl of a WeChat user.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

/**
 * 微信用户信息接口的返回
 */
class WeChatInfoVo : Serializable {
    var nickname: String? = null
    var headimgurl: String? = null
}
