/*
 * Supplies users for a home tab, either from the server as an Observable through HttpDataSource or
 * from the TempData in-memory list filtered by shop type.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import io.reactivex.Observable

class TabModel : BaseModel() {

    fun getUsers(refresh: Boolean, shopType: Int, skip: Int): Observable<List<UserInfoVo>> {
        return HttpDataSource.getInstance().getUserList(refresh, shopType, skip)
    }

    fun getLocalUser(shopType: Int): ArrayList<UserInfoVo> {
        // Type 0 returns TempData.userInfoList unfiltered. Otherwise a user matches when its
        // mainType text equals the type's digits, e.g. type 3 keeps mainType "3"; no match gives
        // an empty list.
        if (shopType == 0) {
            return TempData.userInfoList
        } else {
            val result = ArrayList<UserInfoVo>()
            val localUsers = TempData.userInfoList
            localUsers.forEach {
                if (it.mainType == shopType.toString()) {
                    result.add(it)
                }
            }
            return result
        }
    }

}
