/*
 * Backs MineFragment's screen. At construction it fills the avatar, nickname and ID fields from
 * DataUtils.currentUser and requests new users from MineModel, appending one MineUserViewModel per
 * result to observableList, which itemBinding renders with item_mine_users. Commands open the
 * saved-product, follow and setting screens, and the banner command fires showDialogEvent for the
 * fragment to show its dialog.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.mine.FollowUI
import com.ms.sourcegoods.mvvm.ui.mine.LocalSaveProductUI
import com.ms.sourcegoods.mvvm.ui.setting.SettingUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class MineViewModel(application: Application) : BaseViewModel<MineModel>(application, MineModel()) {
    var homeImage = R.mipmap.ic_def_icon
    //跳转收藏商品
    val collectCommand = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // LocalSaveProductUI serves both lists; localType 1 here and 2 in browseCommand
            // selects which one it shows.
            bundle.putInt("localType", 1)
            startActivity(LocalSaveProductUI::class.java, bundle)
        }
    })
    //跳转浏览商品
    val browseCommand = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            bundle.putInt("localType", 2)
            startActivity(LocalSaveProductUI::class.java, bundle)
        }
    })
    //跳转关注店铺
    val followCommand = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(FollowUI::class.java)
        }
    })
    //跳转设置
    val settingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(SettingUI::class.java)
        }
    })
    //显示结算弹窗事件
    val showDialogEvent = SingleLiveEvent<Boolean>()
    val bannerCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // MineFragment observes this event and opens SettlementDialog.
            showDialogEvent.call()
        }
    })
    /**
     * Every item, whatever its type, is bound under variable id 5 with the item_mine_users layout.
     */
    val itemBinding: ItemBinding<ItemViewModel<*>> =
        ItemBinding.of { itemBinding, _, _ ->
            itemBinding.set(
                5,
                R.layout.item_mine_users
            )
        }
    /**
     * Only appended to, by getNewUsers.
     */
    val observableList = ObservableArrayList<ItemViewModel<*>>()
    //用户头像
    val headImage = ObservableField<String>("")
    //用户昵称
    val nickname = ObservableField<String>("")
    //用户ID
    val desc = ObservableField<String>("")

    init {
        //设置头像+昵称
        val currentUser = DataUtils.currentUser
        // The elvis chain only skips nulls, so an empty userIcon still wins over the others; a
        // null currentUser leaves the field null.
        headImage.set(
            //第一优先
            currentUser?.userIcon ?: currentUser?.myAvatarIcon ?: currentUser?.wechatIcon
        )
        // The anonymous-login flag overrides any name with a fixed guest label; otherwise
        // myNickName, nickName and username are tried in that order.
        nickname.set(if (DataUtils.logInAnonymously) {
            "游客身份"
        } else {
            currentUser?.myNickName ?: currentUser?.nickName ?: currentUser?.username
        })
        // Shows the first six characters of objectId; a null user or objectId gives "ID:null", and
        // an objectId shorter than six characters makes substring throw.
        desc.set("ID:${currentUser?.objectId?.substring(0, 6)}")
        getNewUsers()
    }

    private fun getNewUsers() {
        (model as MineModel).getNewUsers().compose(BSchedulers.io2main())
            .subscribe(object : ErrorHandleSubscriber<List<UserInfoVo>>() {
                // Results arrive as MineModel trimmed them, at most six, and each becomes one item
                // in list order.
                override fun onResult(result: List<UserInfoVo>) {
                    //添加
                    result.forEach {
                        observableList.add(MineUserViewModel(this@MineViewModel, it))
                    }
                }
            })
    }
}
