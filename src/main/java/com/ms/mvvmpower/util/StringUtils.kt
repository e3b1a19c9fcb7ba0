package com.ms.mvvmpower.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    @JvmStatic
    fun isNotEmpty(str: CharSequence?): Boolean = !isEmpty(str)

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(Locale.getDefault(), format, *args)

    /**
     * 把日志中的 \uXXXX 转义还原成文字，便于阅读
     */
    @JvmStatic
    fun decode(str: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(str) { it.groupValues[1].toInt(16).toChar().toString() }

    // 日期串，如 20240131
    @JvmStatic
    fun dateForStr(date: Date): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)

    // 6位随机字母数字
    @JvmStatic
    fun randomCode(): String = (1..6).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")
}
