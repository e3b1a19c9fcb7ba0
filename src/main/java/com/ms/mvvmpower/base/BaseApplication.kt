package com.ms.mvvmpower.base

import android.app.Application
import com.ms.mvvmpower.util.Utils

/**
 * Application基类：保存实例、当前主题和深色模式，并初始化Utils（DataHelper经Utils取Context）
 */
open class BaseApplication : Application() {

    companion object {
        @get:JvmName("instanceProp")
        @set:JvmName("instanceProp")
        var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance() = instance

        // 是否深色模式
        var darkMode = false

        @JvmStatic
        fun isDarkMode() = darkMode

        // 当前主题，0 表示沿用清单中的主题
        var sCurrentTheme = 0

        /**
         * The same value as sCurrentTheme, under the spelling BaseActivity reads.
         */
        val SCurrentTheme: Int
            @JvmName("getSCurrentThemeAlias") get() = sCurrentTheme
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
    }
}
