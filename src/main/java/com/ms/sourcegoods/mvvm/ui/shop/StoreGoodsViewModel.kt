/*
 * Backs one product cell in the store grid. It derives its display values once in init: the first
 * image URL, the image count as text, the title, and a video flag. A tap opens the picture viewer
 * through the parent StoreViewModel, using this cell's position in the parent's list.
 */
package com.ms.sourcegoods.mvvm.ui.shop

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

class StoreGoodsViewModel(
        viewModel: StoreViewModel,
        val productInfo: ProductInfoVo
) : MultiItemViewModel<StoreViewModel>(viewModel) {
    /**
     * 主图URL
     */
    val imgUrl: ObservableField<String>

    /**
     * 图片数量
     */
    var imageSize: String

    /**
     * 标题
     */
    var text: String?
    var isVisible = false

    /**
     * 是否是视频
     */
    val isVideo: ObservableField<Boolean>

    /**
     * 点击查看图片
     */
    val itemClick: BindingCommand

    /**
     * 商品信息
     */
    val item: ProductInfoVo
        get() = productInfo

    init {
        val imgs = productInfo.imgs
        var imgUrl = ""
        // Same fallback as the list row: an empty URL when there is no usable first image.
        if (imgs != null && imgs.isNotEmpty()) {
            val firstImg = imgs[0]
            if (firstImg != null) {
                imgUrl = firstImg
            }
        }
        this.imgUrl = ObservableField(imgUrl)
        // Becomes "0" when imgs is null or StringUtils.isEmpty reports it empty; otherwise it is
        // the count, e.g. three images become "3".
        imageSize = if (productInfo.imgs == null || StringUtils.isEmpty(productInfo.imgs)) "0" else productInfo.imgs?.size.toString()
        // Copied once, so later changes to productInfo.title do not reach text.
        text = productInfo.title
        isVideo = ObservableField(StringUtils.isNotEmpty(productInfo.videoUrl))
        itemClick = BindingCommand(object : BindingAction {
            override fun call() {
                // The index is resolved at tap time; a cell missing from observableList yields -1.
                val i = viewModel.observableList.indexOf(this@StoreGoodsViewModel)
                viewModel.showPicture(i)
            }
        })
    }
}
