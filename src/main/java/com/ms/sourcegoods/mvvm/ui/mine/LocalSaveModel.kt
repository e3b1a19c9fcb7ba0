/*
 * Fetches saved products of the given type from the local data source and turns each emitted list
 * into a mutable list for the view model.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable

class LocalSaveModel : BaseModel() {

    fun getLocalProduct(type: Int): Observable<MutableList<ProductInfoVo>> {
        return LocalDataSource.getInstance().getLocalProduct(type).map { it.toMutableList() }
    }
}
