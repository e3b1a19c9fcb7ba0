/*
 * Fetches the followed users as an Observable from HttpDataSource, always passing true as its
 * flag.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import io.reactivex.Observable

class FollowModel : BaseModel() {
    fun getFollowList(): Observable<List<UserInfoVo>> {
        return HttpDataSource.getInstance().getFollowList(true);
    }
}
