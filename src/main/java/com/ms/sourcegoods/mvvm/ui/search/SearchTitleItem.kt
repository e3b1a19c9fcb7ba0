/*
 * A header row for SearchRecommendViewModel lists that exposes a title and whether its delete
 * button is hidden, false by default.
 */
package com.ms.sourcegoods.mvvm.ui.search

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel

class SearchTitleItem(
    viewModel: SearchRecommendViewModel,
    title: String,
    deleteGone: Boolean = false
) : MultiItemViewModel<SearchRecommendViewModel>(viewModel) {

    //标题
    val title = ObservableField(title)

    //删除按钮是否隐藏
    val deleteGone = ObservableField(deleteGone)

}
