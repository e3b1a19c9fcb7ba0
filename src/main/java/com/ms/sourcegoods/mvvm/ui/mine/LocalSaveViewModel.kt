/*
 * Screen view model for the saved-product list. getData sets the title from the type and loads
 * products through LocalSaveModel on an IO thread. On the main thread, it appends one
 * LocalProductViewModel per product to observableList, which itemBinding renders with a single row
 * layout. Item view models call back into it, and it signals the activity through single-shot
 * events for saving, viewing pictures and an empty result.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LocalSaveViewModel(app: Application) :
    BaseViewModel<LocalSaveModel>(app, LocalSaveModel()) {

    var title = ObservableField("")

    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding: ItemBinding<*>, position: Int, item: MultiItemViewModel<*> ->
        itemBinding.set(BR.viewModel, R.layout.item_mine_product_list)
    }

    val savePictureEvent = SingleLiveEvent<List<String>>()
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()
    val showPictureEvent = SingleLiveEvent<Int>()
    val showEmptyEvent = SingleLiveEvent<Int>()

    fun showPicture(productInfo: ProductInfoVo) {
        // The product is staged in ShowPictureVo at index 0 before the event fires, and the event
        // itself carries no value.
        ShowPictureVo.setProductData(0, productInfo)
        showPictureEvent.call()
    }

    fun getData(saveType: Int) {
        // Types other than 1 and 2 leave the title as an empty string.
        when (saveType) {
            1 -> title.set("收藏")
            2 -> title.set("浏览")
        }
        model.getLocalProduct(saveType).compose(BSchedulers.io2main())
            .subscribe(object : ErrorHandleSubscriber<MutableList<ProductInfoVo>>() {
                override fun onResult(result: MutableList<ProductInfoVo>) {
                    // An empty result adds no rows and only fires showEmptyEvent.
                    if (result.isEmpty()) {
                        showEmptyEvent.call()
                    } else {
                        for (productInfoVo in result) {
                            val itemViewModel = LocalProductViewModel(this@LocalSaveViewModel, productInfoVo)
                            observableList.add(itemViewModel)
                        }
                    }
                }
            })
    }
}
