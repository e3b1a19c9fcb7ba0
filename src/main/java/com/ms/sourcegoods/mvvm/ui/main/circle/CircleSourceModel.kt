/*
 * Supplies the circle screen's tab list by reading it synchronously from the LocalDataSource
 * singleton.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.LocalDataSource
import com.ms.sourcegoods.mvvm.vo.FindVpItemVo

class CircleSourceModel: BaseModel() {
    fun getFindVpItem(): List<FindVpItemVo> {
        return LocalDataSource.getInstance().getFindVpItem()
    }
}
