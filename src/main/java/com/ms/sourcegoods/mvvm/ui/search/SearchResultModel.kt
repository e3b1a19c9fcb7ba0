/*
 * Forwards keyword and image searches to the ProductSource singleton, each returning an Observable
 * of one page of products.
 */
package com.ms.sourcegoods.mvvm.ui.search

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.ProductSource
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable

class SearchResultModel : BaseModel() {
    fun searchProduct(
        keyword: String,
        page: Int,
        timeStamp: Long
    ): Observable<List<ProductInfoVo>> =
        ProductSource.getInstance().searchKeyword(keyword, page, timeStamp)

    /**
     * Takes timeStamp before page, unlike searchProduct; the defaults ask for page 1 with no
     * cursor.
     */
    fun searchImage(imagePath: String, timeStamp: Long = 0, page: Int = 1): Observable<List<ProductInfoVo>> =
        ProductSource.getInstance().searchImage(imagePath, timeStamp, page)
}
