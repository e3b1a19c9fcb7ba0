package com.ms.sourcegoods.app.net

import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.StringUtils
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    private val BASE_URL = "http://baidu.com"
    fun create(): Retrofit {
        var url=BASE_URL
        val base_url = DataHelper.getStringSF("base_url_save")
        if (!StringUtils.isEmpty(base_url)) {
            url = "http://$base_url"
        }
        return Retrofit.Builder().baseUrl(url)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun createDown(): Retrofit {
        var url=BASE_URL
        val base_url = DataHelper.getStringSF("base_url_save")
        if (!StringUtils.isEmpty(base_url)) {
            url = "http://$base_url"
        }
        return Retrofit.Builder().baseUrl(url)
                .client(okClientDown)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    @JvmStatic
    val okClient: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            builder.readTimeout(120, TimeUnit.SECONDS)
            builder.connectTimeout(120, TimeUnit.SECONDS)
            builder.writeTimeout(120, TimeUnit.SECONDS)
            // NO_PROXY connects directly, ignoring any system proxy settings.
            builder.proxy(Proxy.NO_PROXY)
            return builder.build()
        }
    @JvmStatic
    val okClientDown: OkHttpClient
        get() {
            val builder = OkHttpClient().newBuilder()
            builder.readTimeout(120, TimeUnit.SECONDS)
            builder.connectTimeout(120, TimeUnit.SECONDS)
            builder.writeTimeout(120, TimeUnit.SECONDS)
            builder.proxy(Proxy.NO_PROXY)
            return builder.build()
        }
}
