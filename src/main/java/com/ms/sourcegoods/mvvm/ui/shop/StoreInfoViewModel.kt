/*
 * Backs the shop header item of a store page: it loads the shop owner's profile, the shop's
 * counts, and whether the user follows the shop, and lets the user follow or unfollow. Creating
 * the item starts the profile and counts requests at once. The follow-status request waits for the
 * profile, because it needs the profile's objectId. Header values and follow state are written to
 * this item's observable fields and also copied into the parent StoreViewModel so the page and the
 * item stay in sync.
 */
package com.ms.sourcegoods.mvvm.ui.shop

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
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.util.StrUtils
import com.ms.sourcegoods.mvvm.vo.ShopUserInfoVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

class StoreInfoViewModel(viewModel: StoreViewModel, private val shopId: String) :
    MultiItemViewModel<StoreViewModel>(viewModel) {

    /**
     * Null until the first profile response arrives; follow() reads its objectId, so a tap before
     * then sends an empty id.
     */
    var userInfo: UserInfoVo? = null

    val shopDesc = ObservableField<String>("")
    val headUrl = ObservableField<String>("")
    val shopName = ObservableField<String>("")
    val newItemNum = ObservableField<String>("")
    val scanNum = ObservableField<String>("")
    /**
     * Shows the "follow" label until the follow-status response replaces it.
     */
    val followText = ObservableField<String>(Utils.getRes(R.string.text_shop_follow_btn))

    init {
        getUserInfo_2()
        getMerchantData()
    }

    /**
     * Picks display values: myshopDesc when non-empty, otherwise shopDesc; userIcon when
     * non-empty, otherwise wechatIcon. It then copies the head image and name into the parent view
     * model.
     */
    private fun setPageInfo(userInfo: UserInfoVo) {
        if (StringUtils.isEmpty(userInfo.myshopDesc)) {
            shopDesc.set(userInfo.shopDesc)
        } else {
            shopDesc.set(userInfo.myshopDesc)
        }
        headUrl.set((if (StringUtils.isNotEmpty(userInfo.userIcon)) userInfo.userIcon else userInfo.wechatIcon).toString())
        shopName.set(userInfo.nickName)
        (viewModel as StoreViewModel).headUrl.set(headUrl.get())
        viewModel.shopName.set(shopName.get())
    }

    /**
     * The profile comes from StoreModel.getUserInfo, which may answer from the in-memory list
     * without a network call.
     */
    private fun getUserInfo_2() {
        (viewModel.model as StoreModel).getUserInfo(shopId)
                .compose(BSchedulers.io2main())
                .subscribe(object : SimpleObserver<UserInfoVo>() {
                    override fun onResult(data: UserInfoVo) {
                        userInfo = data
                        viewModel.userInfo = data
                        setPageInfo(data)
                        // Follow status can only be asked for here, once the profile's objectId is
                        // known.
                        isFollow(data.objectId!!)
                    }

                    override fun onError(e: Throwable) {
                        // Only logs; the header fields keep their empty defaults.
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Loads the shop's counts; the fields stay empty until a non-empty list arrives.
     */
    private fun getMerchantData() {
        HttpDataSource.getInstance().getMerchantData(shopId)
                .compose(BSchedulers.io2main())
                .subscribe(object : ErrorHandleSubscriber<List<ShopUserInfoVo>>() {
                    override fun onResult(result: List<ShopUserInfoVo>) {
                        if (result.isEmpty()) return
                        // Only the last entry of the list is used, e.g. for three entries it reads
                        // index 2.
                        newItemNum.set(StrUtils.getSarStr(result[result.size - 1].newItemNum))
                        scanNum.set(StrUtils.getSarStr(result[result.size - 1].scanNum.toString()))
                    }
                })
    }

    /**
     * Starts false, so a tap before the status response takes the follow branch.
     */
    val isFollow = ObservableField<Boolean>(false)

    private fun isFollow(objectId: String) {
        HttpDataSource.getInstance().getFollowById(objectId)
                .compose(BSchedulers.io2main())
                .subscribe(object : ErrorHandleSubscriber<Boolean>() {
                    override fun onResult(result: Boolean) {
                        // Keeps the item and the parent page in agreement on follow state.
                        isFollow.set(result)
                        (viewModel as StoreViewModel).updateFollow(result)
                        if (result) {
                            followText.set(Utils.getRes(R.string.text_already_follow))
                        } else {
                            followText.set(Utils.getRes(R.string.text_shop_follow_btn))
                        }
                    }
                })
    }

    /**
     * 点击关注此店铺
     */
    val followCommand = BindingCommand(object : BindingAction {
        override fun call() {
            follow()
        }
    })

    /**
     * Toggles follow state with one request, chosen by the current isFollow value.
     */
    fun follow() {
        // Uses the profile's objectId, not the constructor's shopId, which this local hides.
        val shopId = userInfo?.objectId ?: ""
        // Null also counts as followed here, so it takes the unfollow branch.
        if (isFollow.get() == false) {
            //未关注
            HttpDataSource.getInstance().followUser(shopId)
                    .compose(BSchedulers.io2main())
                    .subscribe(object : ErrorHandleSubscriber<Boolean>() {
                        // Any successful response marks the shop followed; the returned Boolean is
                        // not read.
                        override fun onResult(result: Boolean) {
                            (viewModel as StoreViewModel).updateFollow(true)
                            isFollow.set(true)
                            followText.set(Utils.getRes(R.string.text_already_follow))
                            ToastUtils.showToast("关注成功")
                        }
                    })
        } else {
            //取消关注
            HttpDataSource.getInstance().unFollowUser(shopId)
                    .compose(BSchedulers.io2main())
                    .subscribe(object : ErrorHandleSubscriber<Boolean>() {
                        // Any successful response marks the shop unfollowed and resets the button
                        // label.
                        override fun onResult(result: Boolean) {
                            isFollow.set(false)
                            (viewModel as StoreViewModel).updateFollow(false)
                            ToastUtils.showToast("取消关注成功")
                            followText.set(Utils.getRes(R.string.text_shop_follow_btn))
                        }
                    })
        }
    }


}
