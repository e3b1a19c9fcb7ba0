/*
 * Formats counts for display. For example, "12345" gives "1.2万", "9999" and non-numeric text come
 * back unchanged, and null gives "0".
 */
package com.ms.sourcegoods.app.util

object StrUtils {
    /**
     * 显示用的数量：空为 "0"，一万及以上写作 "x.x万"，其余原样
     */
    fun getSarStr(s: String?): String {
        if (s.isNullOrEmpty()) return "0"
        val n = s.toDoubleOrNull() ?: return s
        return if (n >= 10000) String.format("%.1f万", n / 10000) else s
    }
}
