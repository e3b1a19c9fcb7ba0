/*
 * Fetches one page of a shop's products from HttpDataSource and maps each response item to a
 * ProductInfoVo with ConvertUtils.convert2Product, keeping their order; a null items field gives
 * an empty list instead of an error.
 */
package com.ms.sourcegoods.mvvm.ui.share

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable

class BatchShareModel : BaseModel() {

    /**
     * 获取商品列表
     */
    fun getProductList(shopId: String, searchType: String, time_stamp: Long, keyword: String): Observable<List<ProductInfoVo>> {
        return HttpDataSource.getInstance().getProductList(shopId, searchType, time_stamp, keyword).map {
            it.items?.let { its ->
                ArrayList<ProductInfoVo>(its.size).apply {
                    for (i in its.indices) {
                        val pro = ConvertUtils.convert2Product(its[i])
                        this.add(pro)
                    }
                }
            } ?: ArrayList<ProductInfoVo>()
        }
    }

}
