/*
 * Supplies the recommend page: weekly hot keywords and hot shop users come as RxJava Observables
 * from HttpDataSource, and history keywords come from LocalDataSource.
 */
package com.ms.sourcegoods.mvvm.ui.search

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import io.reactivex.Observable

class SearchRecommendModel : BaseModel() {
    /**
     * Computed on every access; nothing is cached here.
     */
    val hotSearchWeeklyList: Observable<List<String>>
        get() {
            return HttpDataSource.getInstance().getHotSearchWeeklyList()
        }

    val historyKey: List<String>
        get() {
            return LocalDataSource.getInstance().getHistoryKey2()
        }

    fun getHotUsers(): Observable<List<UserInfoVo>> {
        return HttpDataSource.getInstance().getHotSearchUser()
    }
}
