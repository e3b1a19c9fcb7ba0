/*
 * Implements HttpDataSource on top of LeanCloud (LCUser, LCQuery) and a few plain HTTP endpoints,
 * turning server rows into view objects and, for some queries, also writing them to Room through
 * RoomDBHelper or to shared preferences and TempData. Most methods start a LeanCloud background
 * call, switch with observeOn(Schedulers.io()) and map there, so the conversion and database
 * writes run on an io thread. Login paths set the DataUtils login flags that logInAnonymously
 * reads later. getToken and getAppToken store a TokenVo as JSON under "TokenVO", which
 * queryGetToken, randomOrder and getProductList read back. userMap and isGetFollow are
 * per-instance state that let repeat calls reuse earlier results.
 */
package com.ms.sourcegoods.app.data.impl

import cn.leancloud.LCObject
import cn.leancloud.LCQuery
import cn.leancloud.LCUser
import cn.leancloud.json.JSON

import com.google.gson.JsonParseException
import com.ms.mvvmpower.util.DataHelper
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ScreenUtils
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.App
import com.ms.sourcegoods.app.data.CommonQuery
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.RoomDBHelper
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.db.entity.ShopCategoryEntity
import com.ms.sourcegoods.app.db.entity.UserInfoEntity
import com.ms.sourcegoods.app.net.ApiService
import com.ms.sourcegoods.app.net.RetrofitClient
import com.ms.sourcegoods.app.data.ServerException
import com.ms.sourcegoods.app.util.AESUtils
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.GsonUtils
import com.ms.sourcegoods.app.util.SharePreItemUtils
import com.ms.sourcegoods.mvvm.vo.HomeBannerVo
import com.ms.sourcegoods.mvvm.vo.SettlementInfoVo
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import com.ms.sourcegoods.mvvm.vo.ShopUserInfoVo
import com.ms.sourcegoods.mvvm.vo.SuggestWordsVo
import com.ms.sourcegoods.mvvm.vo.TokenVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.WeChatLoginVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ShopResult
import com.ms.sourcegoods.mvvm.vo.product.ShopResultVo
import com.tencent.mm.opensdk.modelmsg.SendAuth

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.Request

import org.json.JSONObject

class HttpDataSourceImpl : HttpDataSource {

    /**
     * Holds the unfiltered user list fetched for each skip offset, keyed by skip.
     * getUserList(refresh, shopType, skip) fills it and reads it back when refresh is false.
     */
    private val userMap = HashMap<Int, List<UserInfoVo>>()
    /**
     * Set to true when a follow fetch starts and reset to false if that fetch errors. While it is
     * true and force is false, getFollowList serves TempData.followList without querying.
     */
    private var isGetFollow = false

    /**
     * On success it clears the anonymous flag and sets loginByWechat, so a later logInAnonymously
     * restores this user's session from its token instead of creating a new anonymous user.
     */
    override fun login(userName: String, password: String): Observable<UserInfoVo> {
        return LCUser.logIn(userName, password).map {
            DataUtils.logInAnonymously = false
            DataUtils.loginByWechat = true
            ConvertUtils.loginUser(it)
        }
    }

    /**
     * Two branches. When loginByWechat is false it creates a new anonymous LeanCloud user.
     * Otherwise it re-establishes the cached current user from its session token. Both branches
     * set logInAnonymously to true before converting the user.
     */
    override fun logInAnonymously(): Observable<UserInfoVo> {
        if (!DataUtils.loginByWechat) {
            // Starting from Observable.just and observeOn(io) means the flatMap body, and so the
            // LeanCloud call, is started on an io thread.
            return Observable.just("").observeOn(Schedulers.io()).flatMap {
                LCUser.logInAnonymously().map {
                    DataUtils.logInAnonymously = true
                    ConvertUtils.loginUser(it)
                }
            }
        } else {
            val sessionToken =
                if (LCUser.currentUser() == null) "" else LCUser.currentUser().sessionToken
            return Observable.just("").observeOn(Schedulers.io()).flatMap {
                LCUser.becomeWithSessionTokenInBackground(sessionToken)
                    .map {
                        DataUtils.logInAnonymously = true
                        ConvertUtils.loginUser(it)
                    }
            }
        }
    }


    /**
     * The chain first exchanges the WeChat code for a token and profile, then logs in to LeanCloud
     * with that auth data under the "weixin" platform keyed by unionid. Next it copies the
     * nickname and avatar onto the user and saves, and only then converts the saved user and sets
     * the WeChat login flags.
     */
    override fun loginByWeChat(code: String): Observable<UserInfoVo> {
        return getWeChatInfo(code)
            .flatMap {

                val weChatTokenVo = it.weChatTokenVo
                val weChatInfoVo = it.weChatInfoVo

                // Each entry is null when the token response is missing. The map is passed whole
                // to loginWithAuthData.
                val authData: MutableMap<String, Any?> = HashMap()
                authData["expires_in"] = weChatTokenVo?.expires_in
                authData["uid"] = weChatTokenVo?.openid
                authData["access_token"] = weChatTokenVo?.access_token
                authData["refresh_token"] = weChatTokenVo?.refresh_token
                authData["scope"] = weChatTokenVo?.scope

                LCUser.loginWithAuthData(authData, "wxleansupport",
                    weChatTokenVo?.unionid, "weixin", true)
                    .flatMap { user ->
                        user.put("nickName", weChatInfoVo?.nickname)
                        user.put("userIcon", weChatInfoVo?.headimgurl)

                        // Maps the save result back to the user, so the outer map receives the
                        // LCUser and not the save response.
                        user.saveInBackground().map { user }
                    }
            }.map {
                DataUtils.logInAnonymously = false
                DataUtils.loginByWechat = true
                ConvertUtils.loginUser(it)
            }

    }

    /**
     * Runs two dependent requests. The code is exchanged for an access token and openid, and those
     * two values then fetch the user profile. Both responses are stored on one WeChatLoginVo,
     * which the last map emits.
     */
    override fun getWeChatInfo(code: String): Observable<WeChatLoginVo> {
        val apiService = RetrofitClient.create().create(ApiService::class.java)

        // Fills the token URL template resource with the app id, the app secret and the code, in
        // that order.
        val urlWechatToken = StringUtils.format(Utils.getRes(R.string.get_wechat_token),
            Utils.getRes(R.string.app_id),
            Utils.getRes(R.string.app_secret),
            code)

        // Created once per call and captured by both lambdas. The first step sets the token part
        // and the second sets the profile part.
        val weChatLoginVo = WeChatLoginVo()

        return apiService.getWeChatToken(urlWechatToken)
            .flatMap {
                weChatLoginVo.weChatTokenVo = it
                val urlWeChatInfo =
                    StringUtils.format(Utils.getRes(R.string.get_wechat_user_info),
                        it.access_token,
                        it.openid)

                apiService.getWeChatInfo(urlWeChatInfo)
            }
            .map {
                weChatLoginVo.weChatInfoVo = it
                weChatLoginVo
            }

    }

    /**
     * Returns true only when the WeChat client is installed and sendReq accepts the request. A
     * SecurityException or a missing client shows a toast and returns false.
     */
    override fun sendAuth(): Boolean {
        val isAvilible = CommonUtils.isWeixinAvilible(Utils.getContext())
        if (isAvilible) {
            val req = SendAuth.Req()
            try {
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                // App.wxApi must already be set before this call, because the !! throws if it is
                // null.
                return App.wxApi!!.sendReq(req)
            } catch (e: SecurityException) {
                e.printStackTrace()
                ToastUtils.showToast("权限不足,无法授权！")
            }
            return false
        } else {
            ToastUtils.showToast("请先安装微信客户端！")
            return false
        }
    }

    /**
     * Reads categories sorted by "order" and builds a view object and a matching Room entity from
     * the same three fields. Entities are written to Room only when the result is non-empty, so an
     * empty reply leaves stored categories untouched.
     */
    override fun shopCategoryList(): Observable<List<ShopCategoryVo>> {
        val query = CommonQuery.getQuery("Z_Duwu_Category")
        query.orderByAscending("order")
        return query.findInBackground().observeOn(Schedulers.io()).map {
            val shopCategory = mutableListOf<ShopCategoryVo>()
            val shopList = mutableListOf<ShopCategoryEntity>()
            it.forEach { av ->
                val category = ShopCategoryVo()
                val shopListEntity = ShopCategoryEntity()
                // typeID is stored as a string on the server. A missing or non-numeric value makes
                // toInt throw, which fails the whole Observable.
                category.typeId = av.getString("typeID").toInt()
                shopListEntity.typeId = av.getString("typeID").toInt()
                category.typeName = av.getString("typeName")
                shopListEntity.typeName = av.getString("typeName")
                category.imageUrl = av.getString("imageUrl")
                shopListEntity.imageUrl = av.getString("imageUrl")
                shopCategory.add(category)
                shopList.add(shopListEntity)
            }
            if (shopList.isNotEmpty()) {
                RoomDBHelper.helper.insertCategory(shopList)
            }
            shopCategory
        }
    }

    /**
     * Fetches one page of up to 500 shops. skip 0 leaves skip unset, which is the first page.
     */
    override fun getUserList(orderKey: String, skip: Int): Observable<List<UserInfoVo>> {
        val query = CommonQuery.getQuery("Z_Duwu_ShopList")
        if (skip != 0) {
            query.setSkip(skip)
        }
        query.setLimit(500)
        // The include calls fetch the PhotosArray and shopList pointers with the rows, for
        // ConvertUtils.convertUser to read.
        query.include("PhotosArray").include("shopList").orderByDescending(orderKey)
        return query.findInBackground().observeOn(Schedulers.io()).map {
            val datas = mutableListOf<UserInfoVo>()
            val userlist = mutableListOf<UserInfoEntity>()
            it.forEach { av ->
                val user = ConvertUtils.convertUser(av)
                datas.add(user)
                userlist.add(ConvertUtils.convert2Entity(user))
            }
            // Every fetched user is written to Room, including on an empty page.
            RoomDBHelper.helper.insertUserInfo(userlist)
            datas
        }
    }

    /**
     * With refresh true it always refetches ordered by vipLevel. With refresh false it reuses
     * userMap[skip] when that entry is non-empty. Either way the full page is cached, then
     * filtered by shopType, then passed through randomOrder. Example: a first call with skip 0 and
     * shopType 3 fetches and caches the page and returns users with mainType "3" and photos. A
     * later call with skip 0, shopType 2 and refresh false filters the cached page without any
     * network call.
     */
    override fun getUserList(
        refresh: Boolean,
        shopType: Int,
        skip: Int,
    ): Observable<List<UserInfoVo>> {
        return if (refresh) {
            getUserList("vipLevel", skip).map {
                userMap[skip] = it
                getUsers(shopType, it)
            }.map {
                randomOrder(it)
            }
        } else {
            val userInfoList = userMap[skip]
            if (userInfoList.isNullOrEmpty()) {
                getUserList("vipLevel", skip).map {
                    userMap[skip] = it
                    getUsers(shopType, it)
                }.map {
                    randomOrder(it)
                }
            } else {
                Observable.just(getUsers(shopType, userInfoList)).map {
                    randomOrder(it)
                }
            }
        }
    }

    /**
     * Newest shops from the first page, with no shopType filter and no random ordering.
     */
    override fun getNewUsers(): Observable<List<UserInfoVo>> {
        return getUserList("createdAt", 0)
    }

    /**
     * Acts only when a TokenVO is cached and its randomOrder is 1. In that case each user gets a
     * random qqNumber from 0 to 11, and the list is sorted in place by vipLevel from high to low,
     * with ties broken by that number. In every other case the list is returned unchanged.
     */
    private fun randomOrder(users: List<UserInfoVo>): List<UserInfoVo> {

        val tokenString = DataHelper.getStringSF("TokenVO")
        tokenString?.apply {
            val tokenVO = GsonUtils.parseObject(this, TokenVo::class.java)
            L.i("开始排序：tokenVO.randomOrder= ${tokenVO.randomOrder},${Thread.currentThread().name}")
            if (tokenVO.randomOrder == 1) {

                //打乱集合
                val newUsers = users.shuffled().take(users.size)
                newUsers.forEach {
                    //生成随机0～11
                    val number = (0..11).random()
                    it.qqNumber = number.toString()
                }

                (users as MutableList<UserInfoVo>).sortWith { o1, o2 ->
                    //按vipLevel从高到低排序
                    return@sortWith if (o1.vipLevel == o2.vipLevel) {
                        //等级相同时，按随机生成的数排序
                        o1.qqNumber!!.compareTo(o2.qqNumber!!)
                    } else {
                        //等级高的在前
                        o2.vipLevel!!.toInt() - o1.vipLevel!!.toInt()
                    }
                }
            }
        }

        return users
    }

    /**
     * shopType 0 returns the list unchanged. Any other value keeps only users whose mainType
     * equals the type as a string and whose photosArray is non-null and non-empty.
     */
    private fun getUsers(shopType: Int, list: List<UserInfoVo>): List<UserInfoVo> {
        return if (shopType == 0) {
            list
        } else {
            val datas = mutableListOf<UserInfoVo>()
            list.forEach {
                val photosArray = it.photosArray
                if (photosArray != null) {
                    if (it.mainType == shopType.toString()) {
                        if (photosArray.isNotEmpty()) {
                            datas.add(it)
                        }
                    }
                }
            }
            datas
        }
    }

    /**
     * Reads the banners for one mainType sorted by "order". Each image URL is a thumbnail sized
     * 375 by 200 dp, converted to pixels for this screen.
     */
    override fun getBannerList(shopType: Int): Observable<List<HomeBannerVo>> {
        val query = CommonQuery.getQuery("Z_Duwu_Banner")
        query.addAscendingOrder("order")
        query.whereEqualTo("mainType", shopType.toString())
        return query.findInBackground().observeOn(Schedulers.io()).map {
            val banners = mutableListOf<HomeBannerVo>()
            it.forEach { av ->
                val file = av.getLCFile("banner")
                val url = file.getThumbnailUrl(true,
                    ScreenUtils.dip2px(375f),
                    ScreenUtils.dip2px(200f))
                val banner = HomeBannerVo()
                banner.url = url
                banner.userID = av.getString("userID")
                banner.shopID = av.getString("shopID")
                banner.off = av.getString("isOff")
                banners.add(banner)
            }
            banners
        }
    }

    override fun getCircle(page: Int, shopType: String): Observable<List<ProductInfoVo>> {
        return MeDataSource.circleWithCategory(page, shopType)
    }

    /**
     * Returns the cached TokenVO when one exists and fetches through getToken otherwise. getToken
     * caches its result, so after the first success this method never refreshes the token.
     */
    override fun queryGetToken(): Observable<TokenVo> {

        return if (DataHelper.getStringSF("TokenVO") != null) {
            Observable.just(GsonUtils.parseObject(DataHelper.getStringSF("TokenVO"), TokenVo::class.java))
        } else {
            getToken()
        }
    }

    /**
     * Builds the query string by URL-encoding each value (keys are appended as they are), then
     * drops the leading "&". Example: "u" with {a: "x y"} gives "u?a=x+y". An empty map gives
     * "u?". Parameter order follows the HashMap's iteration order.
     */
    private fun addParams(url: String, params: Map<String, String>): String {
        val sb = StringBuilder()
        for (key in params.keys) {
            val value = URLEncoder.encode(params[key].orEmpty(), "UTF-8")
            sb.append("&").append(key).append("=").append(value)
        }
        val paramText = sb.toString()
        val newParamText = if (paramText.startsWith("&")) {
            sb.deleteCharAt(0)
        } else {
            sb
        }
        return "$url?$newParamText"
    }

    /**
     * Reads the first Me_AppToken row, copies its fields into a TokenVo, and stores showAgree and
     * the whole TokenVo JSON in preferences. queryGetToken and randomOrder rely on that stored
     * JSON. The body is the same as getAppToken's, so the two must be changed together.
     */
    override fun getToken(): Observable<TokenVo> {
        val queryGetToken = CommonQuery.getQuery("Me_AppToken").getFirstInBackground()
        return queryGetToken.observeOn(Schedulers.io()).map {
            val token = it.getString("token")
            val userAgent = it.getString("androidUserAgent")
            val meSettingUrl = it.getString("meSettingUrl")
            val androidVersion = it.getString("androidVersion")
            val showAgree = it.getString("showAgree")
            val groupToken = it.getString("groupToken")
            val group_updateMessage = it.getString("updateMessage")
            val group_serviceNum = it.getString("serviceNum")
            val group_newFishTips = it.getString("newFishTips")
            val group_oppoVersion = it.getString("oppoVersion")
            val group_appVersonFast = it.getString("appVersionFast")
            val randomOrder = it.getString("randomOrder")
            val crash = it.getString("crash")
            val hideGroup = it.getString("hideGroup")
            val teeUrl = it.getString("teeUrl")
            val application = it.getString("isApplication")
            val ban = it.getString("ban")

            // Logs only whether a token arrived, not the token itself.
            L.d("[getToken]token received = ${!token.isNullOrEmpty()}")

            val queryVO = TokenVo()
            queryVO.token = token
            queryVO.userAgent = userAgent
            queryVO.meSettingUrl = meSettingUrl
            queryVO.androidVersion = androidVersion
            queryVO.showAgree = showAgree
            queryVO.groupToken = groupToken
            queryVO.updateMessage = group_updateMessage
            queryVO.serviceNum = group_serviceNum
            queryVO.newFishTips = group_newFishTips
            // These four fields are parsed with toInt, so a missing or non-numeric server value
            // fails the Observable and nothing is stored.
            queryVO.oppoVersion = group_oppoVersion.toInt()
            queryVO.randomOrder = randomOrder.toInt()
            queryVO.appVersionFast = group_appVersonFast.toInt()
            queryVO.crash = crash
            queryVO.hideGroup = hideGroup
            queryVO.teeUrl = teeUrl
            queryVO.isApplication = application.toInt()
            queryVO.ban = ban
            DataHelper.setStringSF("showAgree", showAgree)
            DataHelper.setStringSF("TokenVO", GsonUtils.toJson(queryVO))
            queryVO
        }
    }

    /**
     * For each field a non-empty value is stored, and an empty one removes the stored key. The
     * values for dental, floss and day are decrypted first. The value for dental goes to
     * DataUtils.doNotKnowToken, while its empty case removes the "doNotKnowToken" preference. The
     * emitted string carries no data, because the work is done in these side effects.
     */
    override fun getOtherToken(): Observable<String> {
        val queryGetAppProductToken = CommonQuery.getQuery("Me_Products").getFirstInBackground()
        return queryGetAppProductToken.observeOn(Schedulers.io()).map {
            val dental = it.getString("dental")
            val floss = it.getString("floss")
            val day = it.getString("day")
            val sw = it.getString("sw")
            val auto = it.getString("auto")
            if (StringUtils.isNotEmpty(dental)) {
                val unKnowToken = AESUtils.decrypt(dental)
                DataUtils.doNotKnowToken = unKnowToken ?: ""
            } else {
                DataHelper.removeSF("doNotKnowToken")
            }
            if (StringUtils.isNotEmpty(floss)) {
                val groupToken = AESUtils.decrypt(floss)
                DataHelper.setStringSF("Group_TOKEN", groupToken)
            } else {
                DataHelper.removeSF("Group_TOKEN")
            }
            if (StringUtils.isNotEmpty(day)) {
                val baba = AESUtils.decrypt(day)
                DataHelper.setStringSF("baba", baba)
            } else {
                DataHelper.removeSF("baba")
            }
            if (StringUtils.isNotEmpty(sw)) {
                DataHelper.setStringSF("sw", sw)
            } else {
                DataHelper.removeSF("sw")
            }
            if (StringUtils.isNotEmpty(auto)) {
                DataHelper.setStringSF("auto", auto)
            } else {
                DataHelper.removeSF("auto")
            }
            ""
        }.observeOn(Schedulers.io())
    }

    /**
     * Same work as getToken: reads the first Me_AppToken row, builds a TokenVo, and stores
     * showAgree and the TokenVO JSON.
     */
    override fun getAppToken(): Observable<TokenVo> {
        val queryGetToken = CommonQuery.getQuery("Me_AppToken").getFirstInBackground()
        return queryGetToken.observeOn(Schedulers.io()).map {
            val token = it.getString("token")
            val userAgent = it.getString("androidUserAgent")
            val meSettingUrl = it.getString("meSettingUrl")
            val androidVersion = it.getString("androidVersion")
            val showAgree = it.getString("showAgree")
            val groupToken = it.getString("groupToken")
            val group_updateMessage = it.getString("updateMessage")
            val group_serviceNum = it.getString("serviceNum")
            val group_newFishTips = it.getString("newFishTips")
            val group_oppoVersion = it.getString("oppoVersion")
            val group_appVersonFast = it.getString("appVersionFast")
            val randomOrder = it.getString("randomOrder")
            val crash = it.getString("crash")
            val hideGroup = it.getString("hideGroup")
            val teeUrl = it.getString("teeUrl")
            val application = it.getString("isApplication")
            val ban = it.getString("ban")

            L.d("[getAppToken]token received = ${!token.isNullOrEmpty()}")

            val queryVO = TokenVo()
            queryVO.token = token
            queryVO.userAgent = userAgent
            queryVO.meSettingUrl = meSettingUrl
            queryVO.androidVersion = androidVersion
            queryVO.showAgree = showAgree
            queryVO.groupToken = groupToken
            queryVO.updateMessage = group_updateMessage
            queryVO.serviceNum = group_serviceNum
            queryVO.newFishTips = group_newFishTips
            queryVO.oppoVersion = group_oppoVersion.toInt()
            queryVO.randomOrder = randomOrder.toInt()
            queryVO.appVersionFast = group_appVersonFast.toInt()
            queryVO.crash = crash
            queryVO.hideGroup = hideGroup
            queryVO.teeUrl = teeUrl
            queryVO.isApplication = application.toInt()
            queryVO.ban = ban
            DataHelper.setStringSF("showAgree", showAgree)
            DataHelper.setStringSF("TokenVO", GsonUtils.toJson(queryVO))
            queryVO
        }
    }

    /**
     * Gets a TokenVo (from the cache or the network), then queries the shop synchronously inside
     * map. When the first query yields no result it tries once more with isUseOldUrl set to true.
     * When SharePreItemUtils.getSw() is false, both attempts build the same URL.
     */
    override fun getProductList(
        shopId: String,
        searchType: String?,
        time_stamp: Long,
        keyword: String,
    ): Observable<ShopResultVo> {
        return queryGetToken().map {
            val shopResult = queryShopResult(it, false, shopId, searchType, time_stamp, keyword)
            // 新地址没有结果时，改用旧地址再查一次
            val result = if (shopResult?.result != null) {
                shopResult.result
            } else {
                queryShopResult(it, true, shopId, searchType, time_stamp, keyword)?.result
            }
            result
        }
    }

    /**
     * Sends one blocking GET with fixed parameters plus the token, the album id and the optional
     * keyword and paging timestamp. It throws ServerException when errcode is non-zero and returns
     * null when the body cannot be parsed as ShopResult. it.token and it.userAgent must be
     * non-null.
     */
    private fun queryShopResult(
        it: TokenVo,
        isUseOldUrl: Boolean,
        shopId: String,
        searchType: String?,
        timeStamp: Long,
        keyword: String,
    ): ShopResult? {

        val params = HashMap<String, String>()
        params["version"] = "2834"
        params["channel"] = "international"
        params["noCache"] = "0"
        params["albumId"] = shopId
        params["client_type"] = "android"
        params["token"] = it.token!!

        if (StringUtils.isNotEmpty(keyword)) {
            params["searchValue"] = keyword
        }
        // A timestamp of 0 means the first page, so timestamp and slipType are only sent for later
        // pages.
        if (timeStamp != 0L) {
            params["timestamp"] = timeStamp.toString()
        }
        if (timeStamp != 0L) {
            params["slipType"] = "1"
        }
        // The current time in milliseconds makes each URL unique.
        params["_"] = System.currentTimeMillis().toString()
        // The switch flag picks the host only for the first attempt. With the flag off, or on the
        // retry, the other template is used.
        val url = if (SharePreItemUtils.getSw()) {
            if (isUseOldUrl) {
                StringUtils.format("https://www.wsxcme.com/album/personal/%s", searchType)
            } else {
                StringUtils.format("https://ws.awsyt.com/album/personal/%s", searchType)
            }
        } else {
            StringUtils.format("https://www.wsxcme.com/album/personal/%s", searchType)
        }

        val urls = addParams(url, params)

        val client = RetrofitClient.okClient
        val builder: Request.Builder = Request.Builder()
        // Replaces the client's User-Agent with the value from the TokenVo and adds fixed version
        // and channel headers.
        val request = builder
            .url(urls)
            .get()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", it.userAgent!!)
            .addHeader("wego-version", "2834")
            .addHeader("wego-staging", "0")
            .addHeader("wego-channel", "android")
            .build()
        val call = client.newCall(request)
        // execute blocks the calling thread until the response arrives, so this must not run on
        // the main thread.
        val response = call.execute()
        val body = response.body
        val text = body?.string()
        // A body that is not JSON, or one without an integer errcode, makes these calls throw,
        // which fails the Observable.
        val json = JSONObject(text)
        val errcode = json.getInt("errcode")
        if (errcode != 0) {
            throw ServerException("-1", "请求失败，请稍后重试")
        }

        var r: ShopResult? = null
        try {
            r = GsonUtils.parseObject<ShopResult>(text!!, ShopResult::class.java)
        } catch (ignored: JsonParseException) {
        }
        return r
    }

    /**
     * Loads one user by objectId and converts it with the same converter used for shop rows.
     */
    override fun getUserByObjId(objectId: String): Observable<UserInfoVo> {
        return LCUser.getQuery().getInBackground(objectId).map {
            ConvertUtils.convertUser(it)
        }
    }

    /**
     * Looks up the first shop row whose shopID matches and includes its shopList pointer for the
     * conversion.
     */
    override fun getUserByShopId(shopId: String): Observable<UserInfoVo> {
        val query = CommonQuery.getQuery("Z_Duwu_ShopList")
        query.include("shopList")
        query.whereEqualTo("shopID", shopId)
        return query.getFirstInBackground().map {
            ConvertUtils.convertUser(it)
        }

    }

    /**
     * Turns every Shop_Information row for the shop into a ShopUserInfoVo. The item counts are
     * read as strings, and the focus and scan counts as ints.
     */
    override fun getMerchantData(shopId: String): Observable<List<ShopUserInfoVo>> {
        val query = CommonQuery.getQuery("Shop_Information")
        query.whereEqualTo("shopId", shopId)
        return query.findInBackground().map {
            val list = mutableListOf<ShopUserInfoVo>()
            it.forEach { av ->
                val data = ShopUserInfoVo()
                data.newItemNum = av.getString("newItemNum")
                data.totalNum = av.getString("totalNum")
                data.focusNum = av.getInt("focusNum")
                data.scanNum = av.getInt("scanNum")
                data.qrCode = av.getString("qrCode")
                list.add(data)
            }
            list
        }
    }

    /**
     * Stores all launch-screen rows in Room and emits true. Callers get no rows back and read them
     * from the database.
     */
    override fun loadLaunchData(): Observable<Boolean> {
        return CommonQuery.getQuery("Home_LauchScreenImage").findInBackground()
            .observeOn(Schedulers.io())
            .map {
                val datas = mutableListOf<LaunchScreenEntity>()
                it.forEach { av ->
                    datas.add(ConvertUtils.convertLaunchScreen(av))
                }
                RoomDBHelper.helper.insertLaunchScreen(datas)
                true
            }
    }

    /**
     * Queries followees only when force is set or no fetch has started yet, and a user is logged
     * in. Each converted followee is also put into TempData.followList keyed by shopID, and a
     * duplicate shopID overwrites the earlier entry. The query path emits only this fetch's list.
     * Every other path emits a snapshot of the TempData values.
     */
    override fun getFollowList(force: Boolean): Observable<List<UserInfoVo>> {
        if ((force || !isGetFollow) && LCUser.currentUser() != null) {
            isGetFollow = true
            return LCUser.currentUser().followeeQuery().findInBackground()
                .doOnError { isGetFollow = false }
                .observeOn(Schedulers.io()).map {
                    val result = mutableListOf<UserInfoVo>()
                    it.forEach { av ->
                        if (av == null) return@forEach
                        val followVO = ConvertUtils.followeeToUsr(av)
                        if (followVO != null) {
                            result.add(followVO)
                            // shopID must be non-null here, because the !! throws otherwise.
                            TempData.followList[followVO.shopID!!] = followVO
                        }
                    }
                    result
                }
        }

        return Observable.just(TempData.followList.values.toList())
    }

    /**
     * Builds a pointer to the _User with this objectId and checks whether the current user's
     * followee relation contains it. A current user must exist.
     */
    override fun getFollowById(objId: String): Observable<Boolean> {
        val followeeQuery = LCUser.currentUser().followeeQuery()
        val product = LCObject()
        product.objectId = objId
        product.className = "_User"
        followeeQuery.whereEqualTo("followee", product)

        return followeeQuery.findInBackground().map {
            if (it.isEmpty()) false else true
        }
    }

    /**
     * Emits whether the follow call's result is non-empty.
     */
    override fun followUser(userObjectId: String): Observable<Boolean> {
        return LCUser.getCurrentUser().followInBackground(userObjectId).map {
            it.isNotEmpty()
        }
    }

    /**
     * Emits whether the unfollow call's result is non-empty.
     */
    override fun unFollowUser(userObjectId: String): Observable<Boolean> {
        return LCUser.getCurrentUser().unfollowInBackground(userObjectId).map {
            it.isNotEmpty()
        }
    }

    /**
     * Wraps each "keyword" value from the suggestion table in a SuggestWordsVo, in the order the
     * server returns them.
     */
    override fun getSuggestWords(): Observable<List<SuggestWordsVo>> {
        return CommonQuery.getQuery("Search_suggestwords").findInBackground()
            .observeOn(Schedulers.io()).map {
                val data = mutableListOf<SuggestWordsVo>()
                it.forEach { av ->
                    val word = av.getString("keyword")
                    val suggestWordsVO = SuggestWordsVo(word)
                    data.add(suggestWordsVO)
                }
                data
            }
    }

    /**
     * Top 30 shops by hotCount. The query goes to the network first and falls back to a cached
     * copy no older than 3 minutes (180 seconds).
     */
    override fun getHotSearchUser(): Observable<List<UserInfoVo>> {

        val query = CommonQuery.getQuery("Search_hotshops")
        query.orderByDescending("hotCount").limit(30)
        query.setMaxCacheAge(TimeUnit.MINUTES.toSeconds(3))
        query.setCachePolicy(LCQuery.CachePolicy.NETWORK_ELSE_CACHE)

        return query.findInBackground().map {
            val data = mutableListOf<UserInfoVo>()
            it.forEach { av ->
                data.add(ConvertUtils.convertHotSearchUser(av))
            }
            data
        }
    }

    /**
     * Top 15 keywords by count, with the same network-then-cache policy as getHotSearchUser.
     */
    override fun getHotSearchWeeklyList(): Observable<List<String>> {

        val queryHotSearch = CommonQuery.getQuery("Search_keywords")
        queryHotSearch.orderByDescending("count").limit(15)
        queryHotSearch.setMaxCacheAge(TimeUnit.MINUTES.toSeconds(3))
        queryHotSearch.setCachePolicy(LCQuery.CachePolicy.NETWORK_ELSE_CACHE)

        return queryHotSearch.findInBackground().map {
            val list = mutableListOf<String>()
            it.forEach { av ->
                val keyWord = av.getString("keyword")
                list.add(keyWord)
            }
            list
        }
    }

    /**
     * Uses only the first row. It decrypts five values and their headers and stores each pair as
     * "value,header" in TempData.circleTypeMap under keys 1 to 5; for example, key 2 gets
     * "$s2,$s2Header". With no rows the map keeps its earlier entries, and the Observable always
     * emits true.
     */
    override fun getKeyValue(): Observable<Boolean> {

        val query = CommonQuery.getQuery("Z_Duwu_KeyValue")
        return query.findInBackground().observeOn(Schedulers.io()).map {
            if (it.isNotEmpty()) {
                val avObject = it[0]
                val s1 = AESUtils.decrypt(avObject.getString("s1"))
                val s2 = AESUtils.decrypt(avObject.getString("s2"))
                val s3 = AESUtils.decrypt(avObject.getString("s3"))
                val s4 = AESUtils.decrypt(avObject.getString("s4"))
                val s5 = AESUtils.decrypt(avObject.getString("s5"))
                val s1Header = AESUtils.decrypt(avObject.getString("s1Header"))
                val s2Header = AESUtils.decrypt(avObject.getString("s2Header"))
                val s3Header = AESUtils.decrypt(avObject.getString("s3Header"))
                val s4Header = AESUtils.decrypt(avObject.getString("s4Header"))
                val s5Header = AESUtils.decrypt(avObject.getString("s5Header"))
                TempData.circleTypeMap[1] = "$s1,$s1Header"
                TempData.circleTypeMap[2] = "$s2,$s2Header"
                TempData.circleTypeMap[3] = "$s3,$s3Header"
                TempData.circleTypeMap[4] = "$s4,$s4Header"
                TempData.circleTypeMap[5] = "$s5,$s5Header"
            }
            L.e(TempData.circleTypeMap.toString())
            true
        }
    }

    /**
     * Reads the first app-message row. wechatQRCode stays null when the row has no wechatQRcode
     * file.
     */
    override fun getAppMessage(): Observable<SettlementInfoVo> {

        val query = CommonQuery.getQuery("Z_Duwu_AppMessage")

        return query.getFirstInBackground().observeOn(Schedulers.io()).map {
            L.e("Z_DUWU_APPMESSAGE:${JSON.toJSONString(it)}")
            val settlementInfo = SettlementInfoVo()
            settlementInfo.wechatNumber = it.getString("wechatNumber")
            val qrcode = it.getLCFile("wechatQRcode")
            settlementInfo.wechatQRCode = qrcode?.url
            settlementInfo
        }
    }
}
