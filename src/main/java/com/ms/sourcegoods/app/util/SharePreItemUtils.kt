/*
 * Reads the saved sw preference and treats null, empty and "0" as off and any other value as on.
 */
package com.ms.sourcegoods.app.util

import com.ms.mvvmpower.util.DataHelper

object SharePreItemUtils {
    /**
     * 是否使用新的相册地址：Me_Products 的 sw 已保存且不为 "0"
     */
    fun getSw(): Boolean {
        val sw = DataHelper.getStringSF("sw")
        return !sw.isNullOrEmpty() && sw != "0"
    }
}
