/*
 * One followed-user row on the follow screen. It copies name, description and avatar from a
 * UserInfoVo into observable fields once, at construction. A click opens the user's store. The
 * follow button toggles following through HttpDataSource, and isFollow and the button text change
 * only after the server answers.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.os.Bundle
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

class FollowItem(viewModel: FollowViewModel, private val itemData: UserInfoVo) :
    MultiItemViewModel<FollowViewModel>(viewModel) {

    /**
     * Starts true to match the initial followText.
     */
    val isFollow = ObservableField(true)
    val username = ObservableField("")
    val des = ObservableField("")
    var headImgUrl = ObservableField("")
    var followText = ObservableField("已关注")

    init {
        updateData()
    }

    private fun updateData() {
        username.set(itemData.nickName)
        // The user's own shop description wins; an empty myshopDesc falls back to shopDesc.
        if (StringUtils.isEmpty(itemData.myshopDesc)) {
            des.set(itemData.shopDesc)
        } else {
            des.set((itemData.myshopDesc))
        }
        // userIcon is used when non-empty; otherwise the WeChat icon is used as text.
        headImgUrl.set(if (StringUtils.isNotEmpty(itemData.userIcon)) itemData.userIcon else itemData.wechatIcon.toString())
    }

    val itemClick = BindingCommand(object : BindingAction {
        override fun call() {
            if (viewModel.observableList.indexOf(this@FollowItem) == 0) return
            val bundle = Bundle()
            // StoreUI receives the shop through the "shopId" extra.
            bundle.putString("shopId", itemData.shopID)
            viewModel.startActivity(StoreUI::class.java, bundle)
        }
    })


    val followCommand = BindingCommand(object : BindingAction {
        override fun call() {
            follow()
        }
    })

    /**
     * The current isFollow picks the request: false sends followUser, while true or null sends
     * unFollowUser. A null objectId makes the !! throw before any request. The fields change only
     * in onResult, whatever Boolean comes back, so a failed request leaves the row as it was.
     */
    fun follow() {
        if (isFollow.get()==false) {
            HttpDataSource.getInstance().followUser(itemData.objectId!!)
                .compose(BSchedulers.io2main())
                .subscribe(object : ErrorHandleSubscriber<Boolean>() {
                    override fun onResult(result: Boolean) {
                        isFollow.set(true)
                        followText.set(Utils.getRes(R.string.text_already_follow))
                        ToastUtils.showToast("关注成功")
                    }
                })
        } else {
            HttpDataSource.getInstance().unFollowUser(itemData.objectId!!)
                .compose(BSchedulers.io2main())
                .subscribe(object : ErrorHandleSubscriber<Boolean>() {
                    override fun onResult(result: Boolean) {
                        isFollow.set(false)
                        ToastUtils.showToast("取消关注成功")
                        followText.set(Utils.getRes(R.string.text_follow))
                    }
                })
        }
    }

}
