/*
 * Declares on-device storage for products, search keywords, users, launch screens, tabs and
 * categories. Some methods return RxJava Observables; others return lists directly or nothing at
 * all. getInstance lazily builds one shared LocalDataSourceImpl with double-checked locking.
 */
package com.ms.sourcegoods.app.data

import com.ms.sourcegoods.app.data.impl.HttpDataSourceImpl
import com.ms.sourcegoods.app.data.impl.LocalDataSourceImpl
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.mvvm.vo.FindVpItemVo
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

import io.reactivex.Observable

interface LocalDataSource {

    fun getLocalProduct(type: Int): Observable<List<ProductInfoVo>>

    fun saveLocalProduct(type: Int, productInfoVo: ProductInfoVo): Observable<Boolean>

    /**
     * Returns Unit, so unlike saveLocalProduct the caller gets no signal of when the save finishes
     * or whether it failed.
     */
    fun saveCollectLocalProduct(productInfoVo: ProductInfoVo)

    fun saveBrowseLocalProduct(productInfoVo: ProductInfoVo)

    fun saveKeyword(keyword: String)

    fun getHistoryKey(): Observable<List<String>>

    /**
     * Returns a plain List directly, whereas getHistoryKey wraps its result in an Observable.
     */
    fun getHistoryKey2(): List<String>

    fun getLocalUser(): Observable<List<UserInfoVo>>

    fun getOneLaunchScreen(): Observable<LaunchScreenEntity>

    fun getFindVpItem(): List<FindVpItemVo>

    fun getStoreTab(): List<FindVpItemVo>

    //获取本地化的分类
    fun getLocalCategory(): Observable<List<ShopCategoryVo>>

    companion object {

        @Volatile
        private var INSTANCE: LocalDataSource? = null

        fun getInstance(): LocalDataSource {
            if (INSTANCE == null) {
                synchronized(HttpDataSourceImpl::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = LocalDataSourceImpl()
                    }
                }
            }
            return INSTANCE!!
        }
    }
}
