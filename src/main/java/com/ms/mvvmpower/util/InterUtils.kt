/*
 * Reports whether the JVM system properties name an HTTP proxy.
 */
package com.ms.mvvmpower.util

import android.text.TextUtils

object InterUtils {

    @JvmStatic
    fun isWifiProxy(): Boolean {
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")
        // A missing port becomes -1, which counts as no proxy. A non-numeric port makes parseInt
        // throw.
        val iport = Integer.parseInt(port ?: "-1")
        return !TextUtils.isEmpty(host) && iport != -1
    }
}
