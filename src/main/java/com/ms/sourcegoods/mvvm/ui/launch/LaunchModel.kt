/*
 * Supplies the splash screen's data: one stored launch-screen record, and a chained load of the
 * local user, local categories and remote suggest words that ends by refreshing the shared
 * suggest-word list.
 */
package com.ms.sourcegoods.mvvm.ui.launch

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import io.reactivex.Observable

class LaunchModel : BaseModel() {


    fun getLaunchScreenData(): Observable<LaunchScreenEntity> {
        return LocalDataSource.getInstance()
            .getOneLaunchScreen()
    }

    /**
     * Each step starts only after the one before it emits, and each earlier value is discarded;
     * the chain emits true after TempData.suggestWordsVo has been replaced by the fetched words.
     */
    fun loadLocalData(): Observable<Boolean> =
        LocalDataSource.getInstance()
            .getLocalUser()
            .flatMap {
                // 读取本地分类
                LocalDataSource.getInstance()
                    .getLocalCategory()
            }
            .flatMap {
                // 获取所有热搜关键字
                HttpDataSource.getInstance()
                    .getSuggestWords()
            }
            .map {
                TempData.suggestWordsVo.clear()
                TempData.suggestWordsVo.addAll(it)
                true
            }
}
