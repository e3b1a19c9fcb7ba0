/*
 * Row model for one shop in tabs other than shopType 0: it shows the shop's name and avatar plus a
 * nested album list built from photosArray, one SourceAlbumRvViewModel per photo, laid out with
 * item_source_album through albumItemBinding. TabBaseViewModel calls updateData to reuse the row
 * for another shop, which rebuilds the album. Tapping the row opens the store screen for its shop.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SourceRvViewModel(viewModel: TabBaseViewModel, itemData: UserInfoVo) :
    MultiItemViewModel<TabBaseViewModel>(viewModel) {
    private var itemData: UserInfoVo = itemData
    //表明集合
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()
    /**
     * Unlike the recommend card, every position reacts to a tap; the index is only logged.
     */
    val itemClick = BindingCommand(BindingAction {
        val indexOf = viewModel.observableList.indexOf(this@SourceRvViewModel)
        L.e("position = $indexOf")
        val bundle = Bundle()
        bundle.putString("shopId",itemData.shopID)
        viewModel.startActivity(StoreUI::class.java,bundle)
    })

    //绑定Item
    val albumItemBinding = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.item_source_album)
    }

    //' 用户名'
    val username = ObservableField("")

    //用户头像
    var imgUrl = ObservableField<String?>("${if (StringUtils.isNotEmpty(this.itemData.userIcon)) this.itemData.userIcon else this.itemData.wechatIcon}")

    /**
     * imgUrl's initializer already picks the avatar; update sets it again together with the name
     * and album.
     */
    init {
        update()
    }

    fun updateData(userInfoVo: UserInfoVo){
        this.itemData = userInfoVo
        update()
    }
    /**
     * Throws if shopID is null; TabBaseViewModel reads it to decide whether to refill the row.
     */
    val id: String
        get() = itemData.shopID!!

    private fun update() {
        username.set(itemData.nickName)
        imgUrl.set("${if (StringUtils.isNotEmpty(itemData.userIcon)) itemData.userIcon else itemData.wechatIcon}")
        // observableList is cleared here, so each updateData() call replaces the album items
        // instead of appending after the old ones.
        observableList.clear()
        // A null or empty photosArray leaves the album empty after the clear above.
        if (itemData.photosArray == null ||itemData.photosArray?.isEmpty()!!) return
        itemData.photosArray?.forEach {
            // Each photo URL becomes one album item that shares the tab view model as its owner.
            val item = SourceAlbumRvViewModel(viewModel,it)
            observableList.add(item)
        }
    }

}
