/*
 * Searches an album "moments" endpoint by keyword, category or image and turns the JSON replies
 * into product data. Each search builds a query map, appends it to the endpoint with
 * CommonUtils.addParams and runs a blocking OkHttp call. The keyword and category searches share
 * the private get, which converts every returned item through ConvertUtils.convert2Product. The
 * image search first needs a remote image URL: a local path is uploaded once and the returned URL
 * is kept in wsytPathUrlMap for later searches.
 */
package com.ms.sourcegoods.app.data.impl

import com.google.gson.JsonParseException
import com.ms.mvvmpower.util.InterUtils
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.net.RetrofitClient
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.app.util.GsonUtils
import com.ms.sourcegoods.mvvm.vo.TokenVo
import com.ms.sourcegoods.mvvm.vo.UploadImageVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ShopResult
import com.ms.sourcegoods.mvvm.vo.product.ShopResultVo

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

object MeDataSource {

    // Local image path -> uploaded image url, so the same image is uploaded only once
    private val wsytPathUrlMap = HashMap<String, String>()

    @JvmStatic
    fun searchKeyword(page: Int, category: String = "", keyword: String = ""): Observable<List<ProductInfoVo>> {
        // When InterUtils.isWifiProxy() returns true, an empty list is emitted and no request is
        // made.
        if (InterUtils.isWifiProxy()) {
            return Observable.just(ArrayList<ProductInfoVo>())
        }

        // Only keyword and category are optional. For example, page 2 with an empty keyword sends
        // page=2 and no searchValue, while the remaining fixed parameters are always sent.
        val map = HashMap<String, String>()
        if (StringUtils.isNotEmpty(keyword)) {
            map["searchValue"] = keyword
        }
        map["page"] = page.toString()
        map["is_opensearch"] = "1"
        if (StringUtils.isNotEmpty(category)) {
            map["category"] = category
        }
        map["distCount"] = "1"
        map["firstRank"] = "first_release"
        map["secondRank"] = "second_release"

        val url = CommonUtils.addParams("https://ws.awsyt.com/album/moments", map)
        L.i("[SelfSearchKeywordModel]关键字url = $url")
        return get(url)
    }

    @JvmStatic
    fun circleWithCategory(page: Int, category: String?): Observable<List<ProductInfoVo>> {

        val map = HashMap<String, String>()
        map["page"] = page.toString()
        // Unlike searchKeyword, this search always asks for 32 items per page and uses a single
        // time_sort rank.
        map["limit"] = "32"
        map["is_opensearch"] = "1"
        if (StringUtils.isNotEmpty(category)) {
            map["category"] = category!!
        }
        map["firstRank"] = "time_sort"
        val url = CommonUtils.addParams("https://ws.awsyt.com/album/moments", map)
        L.i("[MeDataSource]动态圈url = $url")
        return get(url)
    }

    /**
     * The request runs inside map, so it happens on the subscribing thread only when the
     * Observable is subscribed. A missing body, bad JSON or a missing errcode throws, and the
     * exception reaches the subscriber as onError.
     */
    private fun get(url: String): Observable<List<ProductInfoVo>> {

        return Observable.just(url)
                .map {
                    val response = RetrofitClient.okClient.newCall(Request.Builder().url(it).get().build()).execute()
                    val responseBody = response.body!!
                    val data = responseBody.string()
                    val jsonObject = JSONObject(data)
                    val errcode = jsonObject.getInt("errcode")
                    val result: ShopResultVo
                    // A nonzero errcode becomes a result with an empty item list, so subscribers
                    // get an empty list rather than an error.
                    if (errcode != 0) {
                        val r = ShopResult()
                        r.result = ShopResultVo()
                        r.result?.items = ArrayList()
                        result = r.result!!
                    } else {
                        // On errcode 0, a reply without a result object fails here with an
                        // exception, which RxJava reports as onError.
                        val r = GsonUtils.parseObject(data, ShopResult::class.java)
                        result = r.result!!
                    }

                    result
                }
                .map {
                    // Null items give an empty list. Otherwise the list holds one converted
                    // product per item, in the reply's order.
                    val itemList = it.items
                    val goods = if (null == itemList) {
                        arrayListOf<ProductInfoVo>()
                    } else {
                        val list = arrayListOf<ProductInfoVo>()
                        itemList.forEach { good ->
                            val product = ConvertUtils.convert2Product(good)
                            list.add(product)
                        }
                        list
                    }
                    goods
                }
    }

    fun searchWsytImage(token: TokenVo, page: Int, image: String): Observable<ShopResultVo> {

        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["limit"] = "32"
        if (CommonUtils.isHttpUrl(image)) {
            map["searchImg"] = image
            val url = CommonUtils.addParams("https://ws.awsyt.com/album/moments", map)
            // getUrlResult runs right away on the calling thread, before anyone subscribes, and
            // Observable.just only wraps the finished result.
            return Observable.just(getUrlResult(url, token.userAgent!!))
        } else {
            val mapUrl = wsytPathUrlMap[image]
            if (StringUtils.isNotEmpty(mapUrl)) {
                map["searchImg"] = mapUrl!!
                val url = CommonUtils.addParams("https://ws.awsyt.com/album/moments", map)
                return Observable.just(getUrlResult(url, token.userAgent!!))
            } else {
                // Only this branch defers work. The upload and the search run on Schedulers.io()
                // when the Observable is subscribed.
                return Observable.just(image)
                        .observeOn(Schedulers.io())
                        .map {
                            val path = uploadImage(it)
                            path
                        }.map {
                            // The cache is written before the search runs, so a later search
                            // reuses this URL even if this search returns no items.
                            wsytPathUrlMap[image] = it
                            map["searchImg"] = it
                            val url = CommonUtils.addParams("https://ws.awsyt.com/album/moments", map)
                            getUrlResult(url, token.userAgent!!)
                        }
            }
        }

    }

    /**
     * Blocks until the reply arrives. A nonzero errcode, a missing result or a JsonParseException
     * each give an empty ShopResultVo. Network, body and JSONObject errors are not caught and
     * reach the caller.
     */
    fun getUrlResult(url: String, userAgent: String): ShopResultVo {
        L.i("请求url：$url")
        val requestBuilder = Request.Builder().url(url)
                .get()
                .removeHeader("User-Agent") // 移除旧的
                .addHeader("User-Agent", userAgent)//添加真正的头部
                .addHeader("wego-version", "2834")
                .addHeader("wego-staging", "0")
                .addHeader("wego-channel", "android")
        val response = RetrofitClient.okClient.newCall(requestBuilder.build()).execute()
        val responseBody = response.body!!
        val data = responseBody.string()
        val jsonObject = JSONObject(data)
        val errcode = jsonObject.getInt("errcode")
        val result: ShopResultVo
        if (errcode != 0) {
            result = ShopResultVo(ArrayList())
        } else {
            result = try {
                val r = GsonUtils.parseObject(data, ShopResult::class.java)
                if (r?.result != null) {
                    r.result ?: ShopResultVo(ArrayList())
                } else {
                    ShopResultVo(ArrayList())
                }
            } catch (e: JsonParseException) {
                e.printStackTrace()
                ShopResultVo(ArrayList())
            }
        }

        return result
    }

    /**
     * Uses its own new OkHttpClient rather than RetrofitClient.okClient. It returns an empty
     * string when the reply is not successful or has no data path.
     */
    private fun uploadImage(file: String): String {

        val MEDIA_TYPE_PNG = "image/png".toMediaTypeOrNull()
        val client = OkHttpClient()
        val fileBody = File(file).asRequestBody(MEDIA_TYPE_PNG)
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "searchImg.jpg", fileBody)
                .build()
        val request = Request.Builder()
                .url("https://ws.awsyt.com/upload")
                .post(requestBody)
                .build()
        val response = client.newCall(request).execute()
        var data = ""
        if (response.isSuccessful) {
            val responseBody = response.body
            val uploadImageVo = GsonUtils.parseObject(responseBody?.string(), UploadImageVo::class.java)
            data = uploadImageVo.data?.path ?: ""
        }
        // Closing releases the response even when the reply was not successful and its body was
        // never read.
        response.close()
        return data
    }
}
