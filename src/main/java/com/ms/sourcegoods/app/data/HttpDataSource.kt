/*
 * Declares the app's remote operations, each returning an RxJava Observable except sendAuth, which
 * answers synchronously with a Boolean. Callers get the one shared HttpDataSourceImpl from
 * getInstance, which creates it lazily with double-checked locking, and then subscribe to the
 * returned streams.
 */
package com.ms.sourcegoods.app.data

import com.ms.sourcegoods.app.data.impl.HttpDataSourceImpl
import com.ms.sourcegoods.mvvm.vo.HomeBannerVo
import com.ms.sourcegoods.mvvm.vo.SettlementInfoVo
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import com.ms.sourcegoods.mvvm.vo.ShopUserInfoVo
import com.ms.sourcegoods.mvvm.vo.SuggestWordsVo
import com.ms.sourcegoods.mvvm.vo.TokenVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.WeChatLoginVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ShopResultVo

import io.reactivex.Observable

interface HttpDataSource {
    //leancloud操作
    //根据请求参数和类型获取产品列表
    fun getProductList(shopId:String,searchType: String?,time_stamp:Long,keyword:String): Observable<ShopResultVo>
    //获取主界面banner
    fun getBannerList(shopType: Int): Observable<List<HomeBannerVo>>
    fun getNewUsers(): Observable<List<UserInfoVo>>


    fun loadLaunchData(): Observable<Boolean>

    fun getKeyValue(): Observable<Boolean>

    fun getToken(): Observable<TokenVo>

    fun queryGetToken(): Observable<TokenVo>

    fun getFollowList(force: Boolean): Observable<List<UserInfoVo>>

    /**
     * Default arguments declared in an interface apply to every implementation, which may not
     * redeclare them; shopType falls back to the empty string.
     */
    fun getCircle(page:Int,shopType:String=""): Observable<List<ProductInfoVo>>

    fun getOtherToken(): Observable<String>

    //根据objId查询是否关注
    fun getFollowById(objId: String): Observable<Boolean>

    //热门搜索周报
    fun getHotSearchWeeklyList(): Observable<List<String>>

    fun getUserList(refresh: Boolean,shopType:Int, skip: Int): Observable<List<UserInfoVo>>

    fun getMerchantData(shopId: String): Observable<List<ShopUserInfoVo>>

    // 根据 objectId 查询用户
    fun getUserByObjId(objectId: String): Observable<UserInfoVo>

    // 根据 shopId 查询用户
    fun getUserByShopId(shopId: String): Observable<UserInfoVo>

    /**
     * Overload of getUserList above, told apart only by its parameters (String, Int versus
     * Boolean, Int, Int).
     */
    fun getUserList(orderKey: String, skip: Int): Observable<List<UserInfoVo>>

    //匿名登录
    fun logInAnonymously(): Observable<UserInfoVo>

    //获取APP提示信息
    fun getAppMessage(): Observable<SettlementInfoVo>

    fun getAppToken(): Observable<TokenVo>

    fun followUser(userObjectId: String): Observable<Boolean>

    fun unFollowUser(userObjectId: String): Observable<Boolean>

    fun getHotSearchUser(): Observable<List<UserInfoVo>>

    fun getSuggestWords(): Observable<List<SuggestWordsVo>>

    //微信登录操作
    fun sendAuth(): Boolean

    fun getWeChatInfo(code: String): Observable<WeChatLoginVo>

    fun loginByWeChat(code: String): Observable<UserInfoVo>

    fun shopCategoryList(): Observable<List<ShopCategoryVo>>

    companion object {

        // @Volatile makes a write from one thread visible to the unsynchronized first check on
        // other threads.
        @Volatile
        private var INSTANCE: HttpDataSource? = null

        fun getInstance(): HttpDataSource {
            if (INSTANCE == null) {
                // Locks on the HttpDataSourceImpl class object, the same monitor used by the
                // LocalDataSource and ProductSource factories, so their first creations run one at
                // a time.
                synchronized(HttpDataSourceImpl::class.java) {
                    // Checked again inside the lock because two threads can both pass the outer
                    // check; only the first one in creates the instance.
                    if (INSTANCE == null) {
                        INSTANCE = HttpDataSourceImpl()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    fun login(userName: String, password: String): Observable<UserInfoVo>
}
