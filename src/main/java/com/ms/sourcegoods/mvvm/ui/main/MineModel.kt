/*
 * Fetches new users for the mine tab and trims the list in map to at most six entries, picked at
 * random when there are more.
 */
package com.ms.sourcegoods.mvvm.ui.main

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import io.reactivex.Observable

class MineModel : BaseModel() {
    /**
     * 获取随机新用户
     */
    fun getNewUsers(): Observable<List<UserInfoVo>> {
        return HttpDataSource.getInstance().getNewUsers().map {
            // Sizes traced: 0 gives a new empty list, 4 is returned as is, 12 gives 6 shuffled
            // from all 12, and 50 gives 6 shuffled from only the first 20.
            when {
                it.isEmpty() -> {
                    mutableListOf()
                }
                it.size <= 6 -> {
                    it
                }
                it.size < 20 -> {
                    it.shuffled().take(6).toMutableList()
                }
                else -> {
                    it.subList(0, 20).shuffled().take(6).toMutableList()
                }
            }
        }
    }
}
