/*
 * Shows one wrapped row of keyword tags: setData turns each string into a SearchFlowTag tied to
 * the parent view model, and itemBinding renders every entry of observableList with the flow-tag
 * layout.
 */
package com.ms.sourcegoods.mvvm.ui.search

import androidx.databinding.ObservableArrayList
import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchFlowItem(viewModel: SearchRecommendViewModel) :
    MultiItemViewModel<SearchRecommendViewModel>(viewModel) {

    // 5 is the binding variable id used by the item layout
    val itemBinding: ItemBinding<ItemViewModel<*>> =
        ItemBinding.of { itemBinding: ItemBinding<*>, _: Int, _: ItemViewModel<*> ->
            itemBinding.set(BR.viewModel, R.layout.item_search_flow_tag)
        }

    val observableList = ObservableArrayList<ItemViewModel<*>>()

    /**
     * Appends in input order after any tags already present; an empty list adds nothing.
     */
    fun setData(data: List<String>) {
        data.forEach {
            observableList.add(SearchFlowTag(
                viewModel!!, it
            ))
        }
    }
}
