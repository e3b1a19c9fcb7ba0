/*
 * Wraps one ProductInfoVo as observable fields for the item_search_result row. Its commands either
 * open ShareUI with the product as JSON, or load the product into ShowPictureVo and signal the
 * parent view model's showPicEvent.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.os.Bundle
import androidx.databinding.ObservableField
import cn.leancloud.json.JSON
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

class SearchResultItem(viewModel: SearchResultViewModel, val item: ProductInfoVo) : MultiItemViewModel<SearchResultViewModel>(viewModel) {

    //标题
    val title = ObservableField(item.title)

    val shopName = ObservableField(item.shopName)

    //价格
    val price = ObservableField(
        if (StringUtils.isNotEmpty(item.price.toString()) && item.price.toString() != "0.0"
        ) "¥" + item.price.toInt()
        else "0.0"
    )

    //是否显示价格
    val priceVisibility =
        ObservableField(StringUtils.isNotEmpty(item.price.toString()) && item.price.toString() != "0.0")
    val headerUrl = ObservableField(item.userIcon)

    /**
     * Only the first image is shown, and imgs must be non-null and non-empty when the row is
     * built.
     */
    val imageUrl = ObservableField(item.imgs!![0])

    val shareCommand: BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putString("productInfo", JSON.toJSONString(item))
            viewModel.startActivity(ShareUI::class.java, bundle)
        }
    })

    val pictureCommand: BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // The picture data is stored before the event fires, so the fragment's observer opens
            // the viewer on this product.
            ShowPictureVo.setProductData(0, item, true)
            viewModel.showPicEvent.call()
        }
    })

    /**
     * onLoadMoreCommand reads this from the last row and uses it as the paging cursor.
     */
    fun getTimeStamp(): Long = item.timeStamp
}
