/*
 * An OkHttp interceptor that reads the request body as text, lets an optional GlobalHttpHandler
 * swap the outgoing request, then reads the response body as text, logs the URL with the
 * parameters and passes the text to the handler. parseParams turns the request body into a string.
 * createRequest rebuilds a body from that string. parseContent peeks at the response through a
 * cloned buffer, and intercept then gives the response a fresh body made from that text.
 */
package com.ms.sourcegoods.app.net

import com.ms.mvvmpower.util.L
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpMethod
import okio.Buffer

class CommonInterceptor(private val mHandler: GlobalHttpHandler?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        request = request.newBuilder().build()
        val params = parseParams(request)
        // Because of the safe call, createRequest runs only when a handler exists; a null from the
        // handler sends the unmodified request.
        var response = chain.proceed(mHandler?.onHttpRequestBefore(chain, createRequest(request, params.toString())) ?: request)

        val content = parseContent(response)

        L.i("请求url:${response.request.url.toString()}\n" +
                "参数:${params.toString()}\n" +
                "httpResult\n" +
                " end>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>end")
        if (response.body != null) {
            // The new body is made from the decoded text with the original content type, so later
            // readers get that string rather than the network source.
            response = response.newBuilder()
                    .body(content?.let { ResponseBody.create(response.body?.contentType(), it) })
                    .build()
        }
        return mHandler?.onHttpResultResponse(content, chain, response) ?: response
    }

    /**
     * Forces the whole body into the source's buffer, then reads a clone, so the original buffer
     * keeps its bytes; the charset comes from Content-Type, else UTF-8, and the result is null
     * when there is no body.
     */
    private fun parseContent(response: Response): String? {
        var buffer: Buffer? = null
        val responseClone = response.newBuilder().build()
        val sourceBody = responseClone.body//引用
        val source = sourceBody?.source()
        source?.request(java.lang.Long.MAX_VALUE)
        val read = source?.buffer
        if (read != null) {
            buffer = read.clone()
        }
        var charset: Charset? = Charset.forName("UTF-8")
        val contentType = sourceBody?.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        return buffer?.readString(charset!!)
    }

    private fun createRequest(originalRequest: Request, httpParams: String): Request {
        val builder = originalRequest.newBuilder()
        val body = originalRequest.body
        // 不允许请求体或没有请求体时原样返回
        if (!HttpMethod.permitsRequestBody(originalRequest.method) || body == null) {
            return builder.build()
        }

        val mediaType = body.contentType()
        // The rebuilt body keeps the original media type, e.g. a JSON body {"a":1} is re-created
        // with the same text and type.
        val requestBody = RequestBody.create(mediaType, httpParams)
        builder.method(originalRequest.method, requestBody)

        return builder.build()
    }

    companion object {

        /**
         * Writes the full body into memory and decodes it with the Content-Type charset or UTF-8;
         * a request without a body yields "".
         */
        private fun parseParams(request: Request): String {
            val body = request.newBuilder().build().body ?: return ""
            val requestBuffer = okio.Buffer()
            body.writeTo(requestBuffer)
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType!!.charset(charset!!)
            }
            return requestBuffer.readString(charset!!)
        }
    }

}
