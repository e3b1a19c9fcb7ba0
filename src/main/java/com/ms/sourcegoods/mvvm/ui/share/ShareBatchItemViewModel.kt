/*
 * Wraps one product as a selectable row of the batch-share list, exposing its title, a nested list
 * of image items and a selection toggle that reports back to BatchShareViewModel. The constructor
 * fills the nested list once from the product's images, and the item binding renders every nested
 * entry with the same layout and variable.
 */
package com.ms.sourcegoods.mvvm.ui.share

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ShareBatchItemViewModel(
    viewModel: BatchShareViewModel,
    private val productInfo: ProductInfoVo
) : MultiItemViewModel<BatchShareViewModel>(viewModel) {
    val isSelect = ObservableField(false)
    val selectCommand = BindingCommand(object : BindingAction{
        override fun call() {
            // The toggle runs before setSelectSize, so the parent's update comes after this row's
            // new state is set; the !! relies on isSelect starting as false and never being set to
            // null.
            isSelect.set(!isSelect.get()!!)
            viewModel.setSelectSize()
        }

    })


    val observableList = ObservableArrayList<MultiItemViewModel<*>>()

    // 5 is the binding variable id of the album item layout
    val albumItemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of(OnItemBind<MultiItemViewModel<*>> { itemBinding, _, _ ->
            itemBinding.set(BR.viewModel, R.layout.item_share_album)
        })


    val tvDescribe = ObservableField<String>()

    init {
        tvDescribe.set(productInfo.title)

        // A null imgs list leaves the nested list empty; every image gets the same isVideo flag,
        // which is true when the product has any non-empty videoUrl.
        productInfo.imgs?.forEach {
            val shareAlbumRvViewModel = ShareAlbumRvViewModel(viewModel, it);
            shareAlbumRvViewModel.isVideo.set(StringUtils.isNotEmpty(productInfo.videoUrl))
            shareAlbumRvViewModel.productInfoVo=productInfo
            observableList.add(shareAlbumRvViewModel);
        }
    }


    fun getTempTime():Long{
        return productInfo.timeStamp
    }


    fun getItem():ProductInfoVo{
        return productInfo
    }
}
