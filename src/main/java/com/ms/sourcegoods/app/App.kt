/*
 * Application subclass that starts in the light theme and offers static helpers: a context getter,
 * a WeChat API handle built on first read, a theme switch that maps any non-dark style to light,
 * and initThird, which sets up refresh views, logging, LeanCloud and Bugly.
 */
package com.ms.sourcegoods.app

import android.content.Context
import cn.leancloud.LCLogger
import cn.leancloud.LeanCloud
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.Utils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.view.AppRefreshFooter
import com.ms.sourcegoods.mvvm.view.AppRefreshHeader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class App : BaseApplication() {
    companion object {

        /**
         * 获取ApplicationContext
         *
         * @return 当前ApplicationContext
         */
        val context: Context
            get() = instance!!.applicationContext

        // Created lazily on first access
        var wxApi: IWXAPI? = null
            get() {
                // Built once from the app_id string; each later read returns the cached instance,
                // and the private setter keeps outside code from replacing it.
                if (field == null) field = WXAPIFactory.createWXAPI(Utils.getContext(), Utils.getRes(R.string.app_id))
                return field
            }
            private set

        @JvmStatic
        fun setCurrentTheme(resid: Int) {
            // Any other resid, such as an unknown style id, falls back to the light theme with
            // darkMode false.
            if (resid == R.style.Theme_SourceGoods_Dark) {
                darkMode = true
                sCurrentTheme = R.style.Theme_SourceGoods_Dark
            } else {
                darkMode = false
                sCurrentTheme = R.style.Theme_SourceGoods_Light
            }
        }

        /**
         * Not called from onCreate here; context dereferences instance with !!, so it throws if
         * instance is still null when this runs.
         */
        fun initThird() {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, _: RefreshLayout ->
                AppRefreshHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
                AppRefreshFooter(context)
            }
            // Disables and tags L logging, and sets the LeanCloud log level before initialize so
            // its startup output is silenced too.
            L.IS_LOG = false
            L.TAG = "source_goods"
            LeanCloud.setLogLevel(LCLogger.Level.OFF)
            LeanCloud.initialize(
                Utils.getContext(),
                Utils.getRes(R.string.cloud_app_id),
                Utils.getRes(R.string.cloud_app_key),
                Utils.getRes(R.string.cloud_url)
            )
            // The false argument is the Bugly debug flag.
            CrashReport.initCrashReport(
                context,
                Utils.getRes(R.string.bugly_appid),
                false
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Every launch starts in the light theme, so an earlier dark choice is not restored here.
        setCurrentTheme(R.style.Theme_SourceGoods_Light)
    }
}
