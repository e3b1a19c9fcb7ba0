/*
 * Two hooks that may replace the outgoing request or the incoming response. httpResult arrives as
 * a nullable string alongside the raw response.
 */
package com.ms.sourcegoods.app.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * CommonInterceptor 的请求前、响应后处理；返回 null 时沿用原来的请求或响应
 */
interface GlobalHttpHandler {
    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request?

    fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response?
}
