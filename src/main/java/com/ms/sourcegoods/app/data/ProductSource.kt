/*
 * Declares product searches by image, by keyword, and by image within one shop. Each returns an
 * RxJava Observable of results from one lazily built, shared ProductSourceImpl.
 */
package com.ms.sourcegoods.app.data

import com.ms.sourcegoods.app.data.impl.HttpDataSourceImpl
import com.ms.sourcegoods.app.data.impl.ProductSourceImpl
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

import io.reactivex.Observable

interface ProductSource {
    /*
    * 1.根据图片搜索源，将图片地址传过去
    * 2.模糊查询
    * 3.根据类型查询 */
    fun searchImage(imagePath: String,timeStamp: Long=0,page: Int=1,isWsxc:Boolean=false): Observable<List<ProductInfoVo>>

    /**
     * Only keyword, page and timeStamp are required; albumId and mToken default to empty strings,
     * while searchImage defaults to page 1 and timeStamp 0.
     */
    fun searchKeyword(keyword: String, page: Int,timeStamp: Long,albumId: String="",mToken:String=""): Observable<List<ProductInfoVo>>

    fun searchShopImage(shopId: String, imagePath: String,timeStamp: Long=0): Observable<List<ProductInfoVo>>
    companion object {

        @Volatile
        private var INSTANCE: ProductSource? = null

        fun getInstance(): ProductSource {
            if (INSTANCE == null) {
                synchronized(HttpDataSourceImpl::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = ProductSourceImpl()
                    }
                }
            }
            return INSTANCE!!
        }
    }


}
