/*
 * Holds one user avatar in MineViewModel's list: imageUrl is chosen once from the user's photos or
 * icons, and a tap opens that user's StoreUI through the parent view model.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

/**
 * 新用户头像列表项
 */
class MineUserViewModel(viewModel: MineViewModel, var user: UserInfoVo) :
    MultiItemViewModel<MineViewModel>(viewModel) {
    val roundRadius = 10
    //头像
    var imageUrl = ObservableField<String>(
        user.photosArray?.firstOrNull() ?: if (StringUtils.isNotEmpty(user.userIcon)) {
            user.userIcon.toString()
        } else {
            user.wechatIcon.toString()
        }
    )
    /**
     * item reads user live, while imageUrl was fixed at construction, so replacing user does not
     * change the avatar.
     */
    val item: UserInfoVo
        get() = user
    val itemClick = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putString("shopId", user.shopID)
            // Uses the same shopId key that MainUI forwards to StoreUI.
            viewModel.startActivity(StoreUI::class.java, bundle)
        }
    })
}
