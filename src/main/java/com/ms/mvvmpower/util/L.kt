/*
 * Wraps android.util.Log behind the global IS_LOG switch and a shared default TAG. Every method
 * returns at once while IS_LOG is false. Plain-message overloads for verbose, debug, info and
 * error split text longer than 3000 characters into numbered chunks. Format overloads build the
 * text with String.format in the default locale, then delegate to the plain-message overload of
 * their level. Error output also passes through StringUtils.decode, and Throwable overloads turn
 * the stack trace into a string first.
 */
package com.ms.mvvmpower.util

import android.util.Log
import java.util.Locale

/**
 * --------------------------------------------------------
 * 类注释：自定义日志输出
 * --------------------------------------------------------
 */
object L {

    /**
     * Used only by e(throwable), which logs under this tag instead of TAG.
     */
    private const val TAG_EXCEPTION = "EXCEPTION" // 默认报错TAG

    @JvmStatic
    var IS_LOG = false // 是否输出日志

    @JvmStatic
    var TAG = "mvvm_power" // 日志统一TAG


    fun v(msg: String) {
        if (!IS_LOG) return
        v(TAG, msg)
    }

    fun v(tag: String, msg: String) {
        if (!IS_LOG) return
        // Each chunk is logged under tag plus its start offset. For example, a 7000-character
        // message prints as tag0 with characters 0 to 2999, tag3000 with 3000 to 5999, and tag6000
        // with 6000 to 6999.
        if (msg.length > 3000) { // 长日志打印
            var i = 0
            while (i < msg.length) {
                // The test is strictly less-than, so the last chunk always goes through
                // substring(i) and ends the loop by setting i to the message length.
                i = if (i + 3000 < msg.length) {
                    Log.v(tag + i, msg.substring(i, i + 3000))
                    i + 3000
                } else {
                    Log.v(tag + i, msg.substring(i))
                    msg.length
                }
            }
        } else Log.v(tag, msg)
    }

    fun v(tag: String, format: String?, vararg args: Any) {
        if (!IS_LOG) return
        // format!! throws NullPointerException when format is null, even when logging is on.
        v(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    // debug 日志
    fun d(msg: String) {
        if (!IS_LOG) return
        d(TAG, msg)
    }

    fun dFormat(format: String?, vararg args: Any) {
        if (!IS_LOG) return
        d(TAG, String.format(Locale.getDefault(), format!!, *args))
    }

    fun d(tag: String, msg: String) {
        if (!IS_LOG) return
        // Same chunking as v(tag, msg), at debug level.
        if (msg.length > 3000) { // 长日志打印
            var i = 0
            while (i < msg.length) {
                i = if (i + 3000 < msg.length) {
                    Log.d(tag + i, msg.substring(i, i + 3000))
                    i + 3000
                } else {
                    Log.d(tag + i, msg.substring(i))
                    msg.length
                }
            }
        } else Log.d(tag, msg)
    }

    fun d(tag: String, format: String?, vararg args: Any) {
        if (!IS_LOG) return
        d(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    // info 日志
    fun i(msg: String) {
        if (!IS_LOG) return
        i(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        if (!IS_LOG) return
        // Same chunking as v(tag, msg), at info level.
        if (msg.length > 3000) { // 长日志打印
            var i = 0
            while (i < msg.length) {
                i = if (i + 3000 < msg.length) {
                    Log.i(tag + i, msg.substring(i, i + 3000))
                    i + 3000
                } else {
                    Log.i(tag + i, msg.substring(i))
                    msg.length
                }
            }
        } else Log.i(tag, msg)
    }

    fun i(tag: String, format: String?, vararg args: Any) {
        if (!IS_LOG) return
        i(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    // warning 日志
    fun w(msg: String?) {
        if (!IS_LOG) return
        w(TAG, msg)
    }

    fun w(tag: String?, msg: String?) {
        if (!IS_LOG) return
        // Warnings are never chunked. msg must not be null, since msg!! throws otherwise.
        Log.w(tag, msg!!)
    }

    fun w(tag: String?, format: String?, vararg args: Any) {
        if (!IS_LOG) return
        w(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    // error 日志
    fun e(msg: String) {
        if (!IS_LOG) return
        e(TAG, msg)
    }

    fun e(throwable: Throwable?) {
        if (!IS_LOG) return
        val exception = Log.getStackTraceString(throwable)
        // Stack traces without a caller tag go under TAG_EXCEPTION, not TAG.
        e(TAG_EXCEPTION, exception)
    }

    fun e(tag: String, throwable: Throwable?) {
        if (!IS_LOG) return
        val exception = Log.getStackTraceString(throwable)
        e(tag, exception)
    }

    fun e(tag: String, msg: String) {
        if (!IS_LOG) return
        // Each 3000-character slice is decoded separately by StringUtils.decode, so decoding sees
        // only one chunk at a time.
        if (msg.length > 3000) { // 长日志打印
            var i = 0
            while (i < msg.length) {
                i = if (i + 3000 < msg.length) {
                    Log.e(tag + i, StringUtils.decode(msg.substring(i, i + 3000)))
                    i + 3000
                } else {
                    Log.e(tag + i, StringUtils.decode(msg.substring(i)))
                    msg.length
                }
            }
        } else Log.e(tag, StringUtils.decode(msg))
    }

    /**
     * Behaves like e(tag, format, args). Unlike the v, d and i format overloads, args here may
     * contain nulls.
     */
    fun eFormatTag(tag: String, format: String?, vararg args: Any?) {
        if (!IS_LOG) return
        e(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    fun eFormat(format: String?, vararg args: Any?) {
        if (!IS_LOG) return
        e(TAG, String.format(Locale.getDefault(), format!!, *args))
    }

    fun e(tag: String, format: String?, vararg args: Any?) {
        if (!IS_LOG) return
        e(tag, String.format(Locale.getDefault(), format!!, *args))
    }

    // error 日志
    fun imE(message: String) {
        // There is no IS_LOG check here, but e(tag, msg) checks it, so nothing prints while
        // logging is off.
        e("im_sdk", message)
    }
}
