/*
 * Backs one picture cell: image holds the picture source passed in, and a click sends the
 * picture's index within productInfoVo.imgs and the product to BatchShareViewModel.showProductUi.
 * productInfoVo is set after construction, and until then clicks do nothing; indexOf gives -1 if
 * img is not in that list.
 */
package com.ms.sourcegoods.mvvm.ui.share

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

class ShareAlbumRvViewModel(viewModel: BatchShareViewModel, img: String) : MultiItemViewModel<BatchShareViewModel>(viewModel) {

    var productInfoVo: ProductInfoVo? = null

    //图片
    val image = ObservableField<String>(img)

    //是否是视频
    val isVideo = ObservableField<Boolean>(false)

    //点击查看大图
    val itemClick = BindingCommand(object : BindingAction {
        override fun call() {
            if (productInfoVo == null)
                return

            // The picture's own index among its product's pictures, which the viewer opens at.
            val position = productInfoVo!!.imgs!!.indexOf(img)
            viewModel.showProductUi(position, productInfoVo!!)
        }
    })

}
