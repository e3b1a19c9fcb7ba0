/*
 * Serializable holder for app and session settings whose two token properties check stored values
 * before the deserialized field.
 */
package com.ms.sourcegoods.mvvm.vo

import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.StringUtils
import java.io.Serializable

class TokenVo : Serializable {
    var updateMessage //升级说明
            : String? = null
    var androidVersion //当前安卓服务器版本信息
            : String? = null
    var appVersionFast = 0
    var teeUrl: String? = null
    var isApplication = 0
    /**
     * Returns the string stored under the first key when it is non-empty, else the stored cookie
     * token when non-empty, else the backing field; the setter assigns only the field.
     */
    var token: String? = null
        get() {
            val sfToken = DataHelper.getStringSF("baba")
            if (!StringUtils.isNotEmpty(sfToken)) {
                val cookieToken = DataHelper.getStringSF("Set_Cookie_TOKEN")
                return if (StringUtils.isNotEmpty(cookieToken)) cookieToken else field
            }
            return sfToken
        }
    var serviceNum: String? = null
    var groupToken: String? = null
        get() {
            val sfToken = DataHelper.getStringSF("Group_TOKEN")
            return sfToken ?: field
        }

    var ban: String? = null
    var crash: String? = null
    var randomOrder = 0
    var userAgent: String? = null
    var showAgree: String? = null
    var meSettingUrl: String? = null
    var newFishTips: String? = null
    var oppoVersion = 0
    var hideGroup: String? = null
}
