/*
 * Holds the state of the circle tab: the page counter, the shop type and the observable list of
 * item view models, each bound to item_circle_source. getCircleInfo first fetches the follow list
 * and then the current page. It turns each product into a CircleSourceRvViewModel paired with its
 * shop's user from TempData.followList. The refresh and load-more commands set page before they
 * call getCircleInfo. loadDataFinish tells the fragment to end its loading UI.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.ItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class CircleTabSourceViewModel(application: Application) :
    BaseViewModel<CircleTabSourceModel>(application, CircleTabSourceModel()) {


    private val itemBinding: ItemBinding<ItemViewModel<*>> =
        ItemBinding.of { itemBinding, _, item ->
            itemBinding.set(BR.viewModel, R.layout.item_circle_source)
        }

    /**
     * Zero-based page index. A refresh resets it to 0, and load-more increments it before
     * requesting.
     */
    private var page = 0
    private val observableList = ObservableArrayList<ItemViewModel<*>>()
    private var shopType: String = ""
    val loadDataFinish = SingleLiveEvent<Void>()
    val savePictureEvent = SingleLiveEvent<List<String>>()

    fun getItemBinding(): ItemBinding<ItemViewModel<*>> {
        return itemBinding
    }

    fun getObservableList(): ObservableArrayList<ItemViewModel<*>> {
        return observableList
    }

    /**
     * Stores the value as shopType, which every later page request sends.
     */
    fun setParameter(albumIdAndToken: String) {
        shopType = albumIdAndToken
    }

    fun getCircleInfo(isRefresh: Boolean) {
        addSubscribe(
            model.getFollowList(false)
                .flatMap {
                    model.getCircleInfo(page, shopType)
                }
                .compose(BSchedulers.io2main())
                .subscribe({
                    loadDataFinish.call()
                    // A refresh clears the current items before the empty check, so an empty
                    // refresh leaves the screen empty.
                    if (isRefresh) {
                        observableList.clear()
                    }
                    if (it.isEmpty()) return@subscribe

                    for (productInfoVo in it) {
                        // Map.get returns null when shopId is not a key, so the item may receive a
                        // null user.
                        val userInfoVo = (TempData.followList as Map<String, UserInfoVo>).get(productInfoVo.shopId)
                        val item = CircleSourceRvViewModel(this, productInfoVo, userInfoVo)
                        observableList.add(item)
                    }
                }, {
                    // On error the list is left unchanged, but the event still fires so the
                    // fragment stops its loading UI.
                    loadDataFinish.call()
                })
        )
    }

    fun saveCollect(productInfoVo: ProductInfoVo){
        addSubscribe(
            model.saveCollectProduct(productInfoVo)
                .compose(BSchedulers.io2main())
                .subscribe{
                    ToastUtils.showToast("收藏成功！")
                }
        )
    }

    val onRefreshCommand = BindingCommand(object : BindingAction {
        override fun call() {
            page = 0
            getCircleInfo(true)
        }
    })

    val onLoadMoreCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // Incremented first, so the first load-more after a refresh requests page 1.
            page++
            getCircleInfo(false)
        }
    })
}
