/*
 * Gives the store screen its data calls, mostly as direct pass-throughs to HttpDataSource or
 * ProductSource. Two calls add logic. The product list is converted into ProductInfoVo objects.
 * Profile lookup first checks the in-memory TempData list and only goes to the network when no
 * entry matches. Each call returns an Observable and leaves threading to the caller.
 */
package com.ms.sourcegoods.mvvm.ui.shop

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.ProductSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.util.ConvertUtils
import com.ms.sourcegoods.mvvm.vo.ShopUserInfoVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable

class StoreModel : BaseModel() {

    /**
     * Maps each raw item through ConvertUtils.convert2Product, keeping the order. A response whose
     * items are null becomes an empty list, so subscribers never see null.
     */
    fun getProductList(shopId: String, searchType: String, time_stamp: Long, keyword: String): Observable<List<ProductInfoVo>> {
        return HttpDataSource.getInstance().getProductList(shopId, searchType, time_stamp, keyword)
            .map { obj ->
                if(obj.items==null){
                    return@map ArrayList<ProductInfoVo>();
                }
                val list = ArrayList<ProductInfoVo>()
                for(item in obj.items!!){
                    list.add(ConvertUtils.convert2Product(item))
                }
                list
            }
    }

    /**
     * The image search goes through ProductSource, not HttpDataSource.
     */
    fun searchImage(shopId: String, imagePath: String, timeStamp: Long): Observable<List<ProductInfoVo>> {
        return ProductSource.getInstance().searchShopImage(shopId,imagePath, timeStamp)
    }

    /**
     * Returns the first in-memory entry whose shopID matches, emitted at once with
     * Observable.just. Otherwise it asks the network by shop id; a network result is not added to
     * that list here.
     */
    fun getUserInfo(shopId: String): Observable<UserInfoVo> {
        val userInfoVos = TempData.userInfoList.filter {
            it.shopID == shopId
        }
        return if (userInfoVos.isNotEmpty()) {
            Observable.just(userInfoVos[0])
        } else {
            HttpDataSource.getInstance().getUserByShopId(shopId)
        }
    }

    /**
     * 通过objId查询用户
     */
    fun getUserInfoByObjId(objId: String): Observable<UserInfoVo> {
        return HttpDataSource.getInstance().getUserByObjId(objId)
    }

    /**
     * 根据店铺id查询店铺数据
     */
    fun getMerchantData(shopId: String): Observable<List<ShopUserInfoVo>> {
        return HttpDataSource.getInstance().getMerchantData(shopId)
    }

}
