/*
 * Encrypts strings to Base64 text and decrypts such text back, using AES with the key held in
 * secretKey. The public encrypt and decrypt pass that key to private overloads, which build a
 * fresh Cipher on each call and encode both text and key as UTF-8. When any step throws, the stack
 * trace is printed and the call returns null.
 */
package com.ms.sourcegoods.app.util

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 描述:AES加解密工具类
 */
object AESUtils {
    private val CHARSET_UTF8 = StandardCharsets.UTF_8
    private const val KEY_ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = "AES/ECB/PKCS7Padding"
    /**
     * The UTF-8 bytes of this string are used directly as the AES key, so its byte length must be
     * 16, 24 or 32, or cipher.init throws and both calls return null.
     */
    private val secretKey = "YOUR_AES_KEY_16B"

    fun encrypt(data: String): String? {
        return encrypt(secretKey, data)
    }

    private fun encrypt(secretKey: String, data: String): String? {
        try {
            val keySpec = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val bytes = cipher.doFinal(data.toByteArray(CHARSET_UTF8))
            return base64Encode(bytes)
        } catch (e: Exception) {
            handleException("encrypt", e)
        }

        return null
    }

    fun decrypt(base64Data: String): String? {
        return decrypt(secretKey, base64Data)
    }

    private fun decrypt(secretKey: String, base64Data: String): String? {
        try {
            val bytes = base64Decode(base64Data)
            val keySpec = SecretKeySpec(secretKey.toByteArray(CHARSET_UTF8), KEY_ALGORITHM)
            val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, keySpec)

            // Input made with another key, or not made by encrypt, fails here and the call returns
            // null.
            return String(cipher.doFinal(bytes), CHARSET_UTF8)
        } catch (e: Exception) {
            handleException("decrypt", e)
        }

        return null
    }

    private fun base64Encode(bytes: ByteArray): String {
        // NO_WRAP keeps the output on one line, and base64Decode reads it with the same flag.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun base64Decode(base64String: String): ByteArray {
        return Base64.decode(base64String, Base64.NO_WRAP)
    }

    private fun handleException(methodName: String, e: Exception) {
        e.printStackTrace()
    }
}
