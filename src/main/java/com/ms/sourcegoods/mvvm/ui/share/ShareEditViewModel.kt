/*
 * Holds the share description for an editable item, copied once into shareText at construction.
 */
package com.ms.sourcegoods.mvvm.ui.share

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.ItemViewModel

class ShareEditViewModel(viewModel: ShareViewModel, shareDesc: String) :
    ItemViewModel<ShareViewModel>(viewModel) {

    val shareText = ObservableField<String>()

    init {
        shareText.set(shareDesc)
    }

}
