/*
 * Gives the circle tab its data. The follow list and the pages of circle products come from
 * HttpDataSource, and collected products are saved through LocalDataSource with a first argument
 * of 1. getCircleInfo also filters each fetched page before the view model sees it.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable

class CircleTabSourceModel : BaseModel() {

    fun getFollowList(force:Boolean): Observable<List<UserInfoVo>> {
        return HttpDataSource.getInstance().getFollowList(force)
    }

    /**
     * The filter drops products whose imgs is null or holds a single image. A page of products
     * with imgs null, [a] and [a, b] yields only the last one. A non-empty server page can
     * therefore arrive here empty.
     */
    fun getCircleInfo(page: Int,shopType:String): Observable<List<ProductInfoVo>> {
        return HttpDataSource.getInstance()
            .getCircle(page,shopType)
            .map {
                // keep only products with more than one image
                val m = ArrayList<ProductInfoVo>()
                for (productInfoVo in it) {
                    if (productInfoVo.imgs != null) {
                        if (productInfoVo.imgs!!.size > 1) {
                            m.add(productInfoVo)
                        }
                    }
                }
                m
            }
    }

    fun saveCollectProduct(productInfoVo: ProductInfoVo):Observable<Boolean>{
        return LocalDataSource.getInstance().saveLocalProduct(1,productInfoVo)
    }
}
