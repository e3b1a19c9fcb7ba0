/*
 * Serializable holder for the token reply; its snake_case field names match the reply's keys, so a
 * mapper that works by field name can fill them.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

/**
 * 微信 access_token 接口的返回
 */
class WeChatTokenVo : Serializable {
    var access_token: String? = null
    var expires_in: Long? = null
    var refresh_token: String? = null
    var openid: String? = null
    var scope: String? = null
    var unionid: String? = null
}
