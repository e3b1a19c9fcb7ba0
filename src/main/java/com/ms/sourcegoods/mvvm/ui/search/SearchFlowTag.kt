/*
 * One clickable keyword tag whose click sends its text to the view model's postSearch.
 */
package com.ms.sourcegoods.mvvm.ui.search

import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand

class SearchFlowTag(viewModel: SearchRecommendViewModel, tag: String) :
    ItemViewModel<SearchRecommendViewModel>(viewModel) {

    var tag = tag
        set(value) {
            field = value
        }

    val itemClick: BindingCommand = BindingCommand(BindingAction {
        // Reads tag at click time, so a later reassignment is what gets posted.
        viewModel.postSearch(this.tag)
    })

}
