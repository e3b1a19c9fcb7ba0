/*
 * Backs one product row in the store list. It exposes the first image URL and a video flag. Its
 * commands forward user actions to the parent StoreViewModel: download posts either the video URL
 * or the original images to that model's events, share passes the product as JSON to ShareUI, and
 * a picture tap opens the viewer at this row's position in the parent's list.
 */
package com.ms.sourcegoods.mvvm.ui.shop

import android.os.Bundle
import androidx.databinding.ObservableField
import cn.leancloud.json.JSON
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

class StoreGoodsListViewModel(
        viewModel: StoreViewModel,
        private val productInfo: ProductInfoVo
) : MultiItemViewModel<StoreViewModel>(viewModel) {
    /**
     * 主图URL
     */
    val imageUrl: ObservableField<String>
    /**
     * 是否是视频
     */
    val isVideo: ObservableField<Boolean> = ObservableField(StringUtils.isNotEmpty(productInfo.videoUrl))
    /**
     * 点击查看图片
     */
    val pictureClick: BindingCommand
    /**
     * 下载点击
     */
    val downBtn: BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // A video takes precedence; images are only saved when videoUrl is empty.
            if (StringUtils.isNotEmpty(productInfo.videoUrl)) {
                viewModel.saveVideoEvent.value = productInfo.videoUrl
            } else {
                // With no video and null orgImgs, the tap does nothing.
                if (productInfo.orgImgs != null) viewModel.savePictureEvent.value = productInfo.orgImgs
            }
        }
    })
    /**
     * 分享点击
     */
    val shareBtn: BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // The product travels as a JSON string under the key "productInfo" and must be parsed
            // back on the receiving side.
            bundle.putString("productInfo", JSON.toJSONString(productInfo))
            viewModel.startActivity(ShareUI::class.java, bundle)
        }
    })

    /**
     * 商品信息
     */
    val item: ProductInfoVo
        get() = productInfo

    init {
        val imgs = productInfo.imgs
        var imgUrl = ""
        // The row falls back to an empty URL when the list is null, empty, or its first entry is
        // null.
        if (imgs != null && imgs.isNotEmpty()) {
            val firstImg = imgs[0]
            if (firstImg != null) {
                imgUrl = firstImg
            }
        }
        imageUrl = ObservableField(imgUrl)
        pictureClick = BindingCommand(object : BindingAction {
            override fun call() {
                // The position is looked up at tap time, so it follows reordering; if the row is
                // no longer in observableList, -1 is passed on.
                val i = viewModel.observableList.indexOf(this@StoreGoodsListViewModel)
                viewModel.showPicture(i)
            }
        })
    }
}
