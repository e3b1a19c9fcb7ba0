/*
 * Runs product searches by picture, by shop picture and by keyword, and turns the service's
 * ShopResultVo items into ProductInfoVo lists. Each search starts from the token Observable of
 * HttpDataSource and then calls MeDataSource, or builds a query URL with CommonUtils.addParams. A
 * shop search with a local picture first uploads the file to Qiniu storage, using an upload token
 * kept in shared preferences under "qiniu_token". It then records the public URL in
 * wsxcPathUrlMap, so a repeated search for the same path skips the upload. Requests and uploads
 * run blocking inside map steps, on whatever thread the subscriber's schedulers give them.
 */
package com.ms.sourcegoods.app.data.impl

import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.InterUtils
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.ProductSource
import com.ms.sourcegoods.app.net.RetrofitClient
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.GsonUtils
import com.ms.sourcegoods.app.util.JavaUtils
import com.ms.sourcegoods.mvvm.vo.TokenVo
import com.ms.sourcegoods.mvvm.vo.UpTokenResult
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ShopResultVo
import com.qiniu.android.storage.UploadManager

import io.reactivex.Observable

import java.io.File
import java.util.Date

import okhttp3.Request

class ProductSourceImpl : ProductSource {
    // Local image path -> uploaded image URL, so an image is only uploaded once
    private val wsxcPathUrlMap = HashMap<String, String>()

    override fun searchImage(
        imagePath: String,
        timeStamp: Long,
        page: Int,
        isWsxc: Boolean
    ): Observable<List<ProductInfoVo>> {
        // Gets a token, then passes it with the page and image path to
        // MeDataSource.searchWsytImage; a null items list maps to an empty list rather than an
        // error.
        return HttpDataSource.getInstance().queryGetToken()
            .flatMap { token ->
                MeDataSource.searchWsytImage(
                    token,
                    page,
                    imagePath
                )
            }
            .map {
                // When items is null the size is 0, so the lambda never runs and the `!!` is never
                // reached; with 3 items it builds a 3-element list in the same order.
                List(it.items?.size ?: 0) { i ->
                    ConvertUtils.convert2Product(it.items!![i])
                }
            }
    }

    override fun searchShopImage(
        shopId: String,
        imagePath: String,
        timeStamp: Long
    ): Observable<List<ProductInfoVo>> {
        return HttpDataSource.getInstance().queryGetToken()
            .flatMap { token ->
                searchWsxcShopImage(
                    shopId, token, imagePath, timeStamp
                )
            }
            .map {
                List(it.items?.size ?: 0) { i ->
                    ConvertUtils.convert2Product(it.items!![i])
                }
            }
    }

    /**
     * Picks one of three paths: an http(s) image is sent as is, a local path already in
     * wsxcPathUrlMap reuses its uploaded URL, and any other path is uploaded first.
     */
    private fun searchWsxcShopImage(
        shopId: String,
        token: TokenVo,
        image: String,
        timeStamp: Long
    ): Observable<ShopResultVo> {
        val params = HashMap<String, String>()
        params["client_type"] = "android"
        params["version"] = "2834"
        params["channel"] = "international"
        params["searchImg"] = image
        params["noCache"] = "0"
        // A timeStamp of 0 leaves out timestamp and slipType; any other value adds both, for
        // example 1700 gives timestamp=1700 and slipType=1.
        if (timeStamp != 0L) {
            params["timestamp"] = timeStamp.toString()
            params["slipType"] = "1"
        }
        params["albumId"] = shopId
        params["token"] = token.groupToken ?: ""
        // The current milliseconds make every built URL differ from the last one.
        params["_"] = System.currentTimeMillis().toString()

        // This request runs right away, while the method is being called, not on subscribe,
        // because Observable.just only wraps a result that is already computed; a null userAgent
        // throws here.
        return if (CommonUtils.isHttpUrl(image)) {
            params["searchImg"] = image
            val url = CommonUtils.addParams("https://www.wsxcme.com/album/personal/all", params)
            val result = MeDataSource.getUrlResult(url, token.userAgent!!)
            Observable.just(result)
        } else {
            params["searchImg"] = image
            val imgUrl = wsxcPathUrlMap[image]
            // A cache hit also runs its request during the call, and needs no Qiniu token.
            if (StringUtils.isNotEmpty(imgUrl)) {
                params["searchImg"] = imgUrl!!
                val url = CommonUtils.addParams("https://www.wsxcme.com/album/personal/all", params)
                val result = MeDataSource.getUrlResult(url, token.userAgent!!)
                return Observable.just(result)
            }
            // The URL is stored in the map before the search request, so a failed search still
            // keeps the upload for the next try with the same path.
            getQiniuToken()
                .map {
                    uploadToQiNiu(it, image)
                }
                .map { url ->
                    wsxcPathUrlMap[image] = url
                    params["searchImg"] = url
                    val shopUrl =
                        CommonUtils.addParams("https://www.wsxcme.com/album/personal/all", params)
                    MeDataSource.getUrlResult(shopUrl, token.userAgent!!)
                }
        }
    }

    /**
     * Builds an object key from the date, the current milliseconds and a random code, and uploads
     * with a blocking syncPut. A non-OK status throws IllegalStateException, which the enclosing
     * map turns into onError.
     */
    private fun uploadToQiNiu(token: String, imagePath: String): String {
        val uploadManager = UploadManager()
        val url = StringUtils.format(
            "tempwg63_%s/a%s_%s.jpg",
            StringUtils.dateForStr(Date()),
            System.currentTimeMillis().toString(),
            StringUtils.randomCode()
        )
        val responseInfo = uploadManager.syncPut(File(imagePath), url, token, null)
        L.i("[uploadToQiNiu]responseInfo = ${GsonUtils.toJson(responseInfo.statusCode)}")
        if (!responseInfo.isOK) {
            error("Image upload failed, status ${responseInfo.statusCode}")
        }
        // The public URL is the fixed host plus the same key; an unsuccessful upload throws.
        return "https://xcimg.szwego.com/$url"
    }

    /**
     * Returns the cached upload token when JavaUtils.isAgreeGetToken accepts it. Otherwise it
     * fetches a new one with a blocking OkHttp call that sends the account token and user agent,
     * and saves it before emitting it.
     */
    private fun getQiniuToken(): Observable<String> {
        return HttpDataSource.getInstance().queryGetToken()
            .map { tokenBean ->
                val cacheToken = DataHelper.getStringSF("qiniu_token")
                if (JavaUtils.isAgreeGetToken(cacheToken)) {
                    return@map cacheToken
                }
                val params = HashMap<String, String>()
                params["client_type"] = "android"
                params["channel"] = "international"
                params["platform"] = "app"
                params["channel"] = "international"
                params["version"] = "2828"
                params["token"] = tokenBean.token ?: ""
                params["system_version"] = "14.3"
                val url =
                    CommonUtils.addParams(
                        "https://www.wsxcme.com/service/get_qiuniu_token.jsp",
                        params
                    )
                // Any User-Agent header is removed first, so the request carries only the
                // account's agent, or an empty one when none is set.
                val request = Request.Builder()
                    .url(url)
                    .removeHeader("User-Agent")
                    .addHeader(
                        "User-Agent",
                        tokenBean.userAgent ?: ""
                    )
                    .get()
                    .build()
                val call = RetrofitClient.okClient.newCall(request)
                // execute blocks, and body may be null, in which case data is null when it reaches
                // the parser.
                val data = call.execute().body?.string()
                val uptoken = GsonUtils.parseObject(data, UpTokenResult::class.java)
                // Saving the token here lets later uploads reuse it until isAgreeGetToken rejects
                // it.
                DataHelper.setStringSF("qiniu_token", uptoken.uptoken)
                uptoken.uptoken
            }
    }

    override fun searchKeyword(
        keyword: String,
        page: Int,
        timeStamp: Long,
        albumId: String,
        mToken: String,
    ): Observable<List<ProductInfoVo>> {
        // When InterUtils.isWifiProxy reports a proxy, an empty list is emitted and nothing is
        // sent; otherwise page and keyword go to MeDataSource.searchKeyword.
        return if (InterUtils.isWifiProxy()){
            Observable.just(arrayListOf())
        }else{
            MeDataSource.searchKeyword(page, keyword = keyword)
        }
    }

    private fun queryKeyword(
        page: Int,
        keyword: String,
        mToken: String,
        timestamp: Long,
        albumId: String,
        it: TokenVo
    ): ShopResultVo {
        // With Constant.isNewUrl the query carries only limit 32, page and keyword. Otherwise it
        // takes the common parameters, uses mToken when it is not empty and groupToken when it is,
        // uses DataUtils.doNotKnowToken for an empty albumId, and adds searchValue only for a
        // non-empty keyword.
        val url = if (Constant.isNewUrl) {
            val params = HashMap<String, String>()
            params["limit"] = "32"
            params["page"] = page.toString()
            params["searchValue"] = keyword
            CommonUtils.addParams("https://ws.awsyt.com/album/moments", params)
        } else {
            val params = getCommonMap()
            params["token"] = if (StringUtils.isEmpty(mToken)) (it.groupToken ?: "") else mToken
            if (timestamp != 0L) {
                params["timestamp"] = timestamp.toString()
                params["slipType"] = "1"
            }
            params["js_header_albumid"] =
                if (StringUtils.isEmpty(albumId)) DataUtils.doNotKnowToken else albumId
            if (StringUtils.isNotEmpty(keyword)) {
                params["searchValue"] = keyword
            }
            CommonUtils.addParams("https://www.wsxcme.com/album/moments", params)
        }
        return MeDataSource.getUrlResult(url, it.userAgent!!)
    }

    /**
     * Uses the same null-to-empty mapping as the search methods, so the `!!` is only reached when
     * items is not null.
     */
    private fun toProductList(it: ShopResultVo): List<ProductInfoVo> {
        return List(it.items?.size ?: 0) { i ->
            ConvertUtils.convert2Product(it.items!![i])
        }
    }

    /**
     * Returns a new map on each call, so callers can add keys without affecting other requests.
     */
    private fun getCommonMap(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["client_type"] = "android"
        params["version"] = "2834"
        params["js_wego_staging"] = "0"
        params["noCache"] = "0"
        params["_"] = System.currentTimeMillis().toString()
        return params
    }
}
