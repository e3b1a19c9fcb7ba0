/*
 * Backs one product entry in the circle feed with bindable fields, a nested list of album image
 * items and click commands. The commands hand off to the parent CircleTabSourceViewModel, which
 * starts activities, receives the images to save and stores collects. Follow state starts from
 * whether a followed user was passed in and changes only through follow(). That method calls
 * HttpDataSource and, on success, updates TempData.followList and every entry of the same shop in
 * the parent's list.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.leancloud.json.JSON

import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.ui.share.ShareUI
import com.ms.sourcegoods.mvvm.ui.shop.StoreUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo

import io.reactivex.Observable
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * One feed entry for a product; userInfoVo is the shop's user when the shop is followed.
 */
class CircleSourceRvViewModel(viewModel: CircleTabSourceViewModel, private val productInfo: ProductInfoVo,private val userInfoVo: UserInfoVo?=null):ItemViewModel<CircleTabSourceViewModel>(viewModel){
    val headUrl = ObservableField<String>(productInfo.userIcon)
    val nickName = ObservableField<String>(productInfo.shopName)
    val time = ObservableField<String>(productInfo.time)
    val title = ObservableField<String>(productInfo.title)
    /**
     * Placeholder only; init replaces this value and sets followText along with it.
     */
    val isFollow = ObservableField<Boolean>(false)
    val followText = ObservableField<String>("")
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()
    /**
     * Every album item uses the same layout, bound through its viewModel variable.
     */
    val itemBinding = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.item_circle_source_album)
    }
    val shareCommand = BindingCommand(object :BindingAction{
        override fun call() {
            val bundle = Bundle()
            // The whole product is sent as a JSON string, so ShareUI has to parse it back.
            bundle.putString("productInfo",JSON.toJSONString(productInfo))
            viewModel.startActivity(ShareUI::class.java,bundle)
        }
    })
    val headCommand = BindingCommand(object :BindingAction{
        override fun call() {
            val bundle = Bundle()
            bundle.putString("shopId", productInfo.shopId)
            viewModel.startActivity(StoreUI::class.java,bundle)
        }
    })
    val followCommand = BindingCommand(object :BindingAction{
        override fun call() {
            follow()
        }
    })
    val downCommand = BindingCommand(object :BindingAction{
        override fun call() {
            // Saving passes the original images (orgImgs) to the parent's event, not the display
            // list imgs.
            viewModel.savePictureEvent.value = productInfo.orgImgs
        }
    })
    val saveCommand = BindingCommand(object :BindingAction{
        override fun call() {
            viewModel.saveCollect(productInfo)
        }
    })

    init {
        updateImage()
        // Only the presence of userInfoVo decides the starting state, and the label is set with
        // it.
        if (userInfoVo!=null){
            isFollow(true)
        }else{
            isFollow(false)
        }
    }

    private fun updateImage() {
        val imgs = productInfo.imgs
        // A null or empty imgs list gives an entry with no album items.
        if (imgs!=null&&imgs.isNotEmpty()){
            for (img in imgs){
                observableList.add(CircleSourceAlbumViewModel(viewModel,img))
            }
        }
    }

    /**
     * Keeps the flag and the button label in step, since both must change together.
     */
    private fun isFollow(isFollow:Boolean) {
        this.isFollow.set(isFollow)
        if (isFollow){
            followText.set(Utils.getRes(R.string.text_already_follow))
        }else{
            followText.set(Utils.getRes(R.string.text_shop_follow_btn))
        }
    }

    // Toggles the follow state of the product's user; without userInfoVo the user is found by the shop
    fun follow(){
        // A passed-in user skips the lookup. Otherwise shopId must be non-null, or this line
        // throws before any request is made.
        val user = userInfoVo?.let { Observable.just(it) }
            ?: HttpDataSource.getInstance().getUserByShopId(productInfo.shopId!!)
        // The check compares against false, so only an explicit false follows. Any other value,
        // including null, unfollows.
        if (isFollow.get() == false){
            // The follow response is mapped back to the user, so onResult receives the UserInfoVo
            // that gets cached.
            user.flatMap { HttpDataSource.getInstance().followUser(it.objectId!!).map { _ -> it } }
                .compose(BSchedulers.io2main())
                .subscribe(object :ErrorHandleSubscriber<UserInfoVo>(){
                    override fun onResult(result: UserInfoVo) {
                        // The cache is keyed by shopId, the same key followShop uses to find
                        // matching entries.
                        TempData.followList[productInfo.shopId!!] = result
                        followShop(true)
                        ToastUtils.showToast("关注成功")
                    }
                })
        }else{
            user.flatMap { HttpDataSource.getInstance().unFollowUser(it.objectId!!) }
                .compose(BSchedulers.io2main())
                .subscribe(object :ErrorHandleSubscriber<Boolean>(){
                    override fun onResult(result: Boolean) {
                        TempData.followList.remove(productInfo.shopId)
                        followShop(false)
                        ToastUtils.showToast("取消关注成功")
                    }
                })
        }
    }

    // Every item of the same shop in this feed shows the new state
    private fun followShop(isFollow: Boolean) {
        viewModel.getObservableList().forEach {
            // The loop includes this entry itself, so its own label is updated here and not
            // separately.
            if (it is CircleSourceRvViewModel && it.productInfo.shopId == productInfo.shopId) it.isFollow(isFollow)
        }
    }
}
