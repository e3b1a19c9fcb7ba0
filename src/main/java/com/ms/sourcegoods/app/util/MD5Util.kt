/*
 * Hashes the UTF-8 bytes of a string with MD5, and each of the 16 digest bytes becomes two hex
 * digits.
 */
package com.ms.sourcegoods.app.util

import java.security.MessageDigest

object MD5Util {
    /**
     * 字符串的 MD5，32 位小写十六进制
     */
    fun getMD5(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
