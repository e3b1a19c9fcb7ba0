/*
 * Persists a search keyword by passing it to the LocalDataSource singleton.
 */
package com.ms.sourcegoods.mvvm.ui.search

import com.ms.mvvmpower.base.BaseModel
import com.ms.sourcegoods.app.data.LocalDataSource

class SearchModel : BaseModel() {
    fun saveKeyword(keyword: String) {
        LocalDataSource.getInstance().saveKeyword(keyword)
    }
}
