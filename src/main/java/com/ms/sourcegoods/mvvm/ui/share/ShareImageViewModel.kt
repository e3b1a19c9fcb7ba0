/*
 * Displays one shared image and, when tapped, asks the parent ShareViewModel to show the product
 * view at this item's position.
 */
package com.ms.sourcegoods.mvvm.ui.share

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand

class ShareImageViewModel(viewModel: ShareViewModel, val imageUrl: String) : MultiItemViewModel<ShareViewModel>(viewModel) {

    val imageUrlField = ObservableField<String>()

    val isVideo=ObservableField<Boolean>(false)

    val onClickImageCommand= BindingCommand(object : BindingAction{
        override fun call() {
            // indexOf compares by equality and yields -1 if this item is no longer in the parent's
            // list, and that value is passed on unchanged.
            val indexOf: Int = viewModel.observableList.indexOf(this@ShareImageViewModel)
            viewModel.showProductUi(indexOf)
        }

    })

    init {
        imageUrlField.set(imageUrl)
    }
}
