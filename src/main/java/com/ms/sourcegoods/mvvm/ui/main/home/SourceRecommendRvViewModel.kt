/*
 * Card model for one shop in the recommend list: it copies name, description, cover picture and
 * avatar from a UserInfoVo into observable fields. TabBaseViewModel reuses cards by position,
 * comparing against id and calling updateData when a different shop lands there. Tapping a card
 * opens the store screen unless the card sits first in the owner's list.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

class SourceRecommendRvViewModel(viewModel: TabBaseViewModel, itemData: UserInfoVo) :
    MultiItemViewModel<TabBaseViewModel>(viewModel) {
    private var itemData: UserInfoVo = itemData
    val username = ObservableField("")
    val des = ObservableField("")
    var imgUrl = ObservableField("")
    var headImgUrl = ObservableField("")

    init {
        updateData(this.itemData)
    }
    /**
     * A null argument is ignored and the card keeps its current shop.
     */
    fun updateData(userInfoVo: UserInfoVo?) {
        if (userInfoVo == null) return
        this.itemData = userInfoVo
        updateData()
    }
    /**
     * Throws if shopID is null, because of the non-null assertion.
     */
    val id: String
        get() = itemData.shopID!!


    //指令 item的点击事件
    val itemClick = BindingCommand(BindingAction {
        //限制第一张卡片的点击
        if (viewModel.observableList.indexOf(this) == 0) return@BindingAction
        // Reached only when this card is not at index 0 of the owner's observableList.
        val bundle = Bundle()
        bundle.putString("shopId",itemData.shopID)
        viewModel.startActivity(StoreUI::class.java,bundle)
    })

    /**
     * Description prefers myshopDesc and falls back to shopDesc when that is empty; the cover is
     * the first photo, or, if that entry is null, userIcon when non-empty, else wechatIcon.
     */
    private fun updateData() {
        username.set(itemData.nickName)
        //商铺的自我介绍
        if (StringUtils.isEmpty(itemData.myshopDesc)) {
            des.set(itemData.shopDesc)
        } else {
            des.set(itemData.myshopDesc)
        }
        // With no photos, imgUrl is cleared so a reused item does not show the previous shop's
        // picture.
        if (itemData.photosArray != null && itemData.photosArray?.isNotEmpty()!!) {
            imgUrl.set(
                (itemData.photosArray?.get(0) ?: if (StringUtils.isNotEmpty(itemData.userIcon)) "${itemData.userIcon}" else "${itemData.wechatIcon}") as String?
            )
        } else {
            imgUrl.set("")
        }
        headImgUrl.set("${if (StringUtils.isNotEmpty(itemData.userIcon)) itemData.userIcon else itemData.wechatIcon}")
    }


}
