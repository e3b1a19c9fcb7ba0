/*
 * Row model for one saved product: its click commands forward to the parent LocalSaveViewModel,
 * which raises events or starts screens for the hosting activity.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.os.Bundle
import androidx.databinding.ObservableField
import cn.leancloud.json.JSON
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

class LocalProductViewModel(viewModel: LocalSaveViewModel, private val productInfo: ProductInfoVo) : MultiItemViewModel<LocalSaveViewModel>(viewModel) {

    val downBtn = BindingCommand(BindingAction {
        //下载图片按钮的点击事件
        viewModel.savePictureEvent.value = productInfo.imgsSrc
    })

    val shareBtn = BindingCommand(BindingAction {
        //分享按钮的点击事件
        val bundle = Bundle()
        // The product is passed to ShareUI as a JSON string under the "productInfo" key.
        bundle.putString("productInfo", JSON.toJSONString(productInfo))
        viewModel.startActivity(ShareUI::class.java, bundle)
    })

    /**
     * Only the first image is shown; a null or empty imgs list gives an empty URL.
     */
    val imageUrl = ObservableField(productInfo.imgs?.firstOrNull() ?: "")

    val pictureClick = BindingCommand(BindingAction {
        //查看大图的点击事件
        viewModel.showPicture(productInfo)
    })

    val item: ProductInfoVo
        get() = productInfo
}
