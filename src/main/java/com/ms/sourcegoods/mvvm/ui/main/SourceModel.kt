/*
 * Gives the view model the category list from the HTTP data source and one random suggestion word
 * from the TempData cache.
 */
package com.ms.sourcegoods.mvvm.ui.main

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo
import io.reactivex.Observable

class SourceModel:BaseModel() {

    fun getShopCategoryList():Observable<List<ShopCategoryVo>>{
        return HttpDataSource.getInstance().shopCategoryList()
    }

    fun getSuggestWords():String{
        if(TempData.suggestWordsVo.isNotEmpty()){
            // Shuffling a copy and taking the first item picks at random; an empty cache returns
            // "".
            val list = TempData.suggestWordsVo.shuffled()
            if(list.isNotEmpty()){
                return list[0].suggestWords
            }
        }
        return ""
    }
}
