/*
 * Serializable pair of the WeChat token and user info from a login.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

class WeChatLoginVo : Serializable {
    var weChatTokenVo: WeChatTokenVo? = null
    var weChatInfoVo: WeChatInfoVo? = null
}
