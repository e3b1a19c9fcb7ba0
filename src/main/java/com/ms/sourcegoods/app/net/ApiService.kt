/*
 * Retrofit calls that fetch a WeChat access token and WeChat user info. Each call takes its whole
 * request URL as an argument instead of an annotation path.
 */
package com.ms.sourcegoods.app.net

import com.ms.sourcegoods.mvvm.vo.WeChatInfoVo
import com.ms.sourcegoods.mvvm.vo.WeChatTokenVo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiService {
    //微信 access_token
    @GET
    fun getWeChatToken(@Url url: String): Observable<WeChatTokenVo>

    //微信用户信息
    @GET
    fun getWeChatInfo(@Url url: String): Observable<WeChatInfoVo>
}
