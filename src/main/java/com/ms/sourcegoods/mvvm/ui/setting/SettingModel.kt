/*
 * Supplies version data by returning the HttpDataSource token observable, whose TokenVo carries
 * the androidVersion and updateMessage that SettingViewModel reads.
 */
package com.ms.sourcegoods.mvvm.ui.setting

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.mvvm.vo.TokenVo
import io.reactivex.Observable

class SettingModel : BaseModel() {
    fun getVersion(): Observable<TokenVo> {
        return HttpDataSource.getInstance().getToken()
    }
}
