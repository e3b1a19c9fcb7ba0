package com.ms.mvvmpower.util

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 存取，Context 取自 Utils（BaseApplication.onCreate 中初始化）
 */
object DataHelper {

    private const val SP_NAME = "config"

    private val sp: SharedPreferences
        get() = Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getStringSF(key: String): String? = sp.getString(key, null)

    fun setStringSF(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getBooleanSF(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun setBooleanSF(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getIntergerSF(key: String, default: Int): Int = sp.getInt(key, default)

    fun setIntergerSF(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun removeSF(key: String) = sp.edit().remove(key).apply()
}
