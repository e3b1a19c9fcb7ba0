/*
 * Backs a shop page whose one list mixes a shop header item with product items, loading products a
 * page at a time from StoreModel with a timestamp cursor. initData adds the header once, then
 * getProductList or searchImage fetch a page. updateData clears or appends product items and
 * stores the last item's timeStamp as the next cursor, and finishLoading ends the loading state on
 * both success and error. changeCommand cycles the display mode kept in DataUtils.showShopModel
 * and swaps or retypes items in place, while itemBinding picks a layout from each item's type.
 */
package com.ms.sourcegoods.mvvm.ui.shop

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.leancloud.json.JSON
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.share.BatchShareUI
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class StoreViewModel(app: Application) : BaseViewModel<StoreModel>(app, StoreModel()) {

    var userInfo: UserInfoVo? = null
    /**
     * Created once in initData and kept in observableList with item type -1; followCommand
     * forwards to it.
     */
    var userInfoView: StoreInfoViewModel? = null

    val keyword = ObservableField("")
    val editorActionEvent = SingleLiveEvent<Int>()

    //软键盘回车事件
    val onEditorAction = BindingCommand2<Int> {
        // Relays the keyboard action id to the view, which decides what to do with it.
        editorActionEvent.value = it
    }

    val showGalleryEvent = SingleLiveEvent<Boolean>()
    val openGallery = BindingCommand {
        showGalleryEvent.call()
    }

    private var page = 0
    private var shopId = ""
    private var searchType = "all"
    /**
     * A value of 0 asks for the first page; after each non-empty page it holds the timeStamp of
     * that page's last item.
     */
    private var timeTemp: Long = 0//分页查询时间戳

    val savePictureEvent = SingleLiveEvent<List<String>>()
    val saveVideoEvent = SingleLiveEvent<String>()
    val consultingEvent = SingleLiveEvent<UserInfoVo>()

    val headUrl = ObservableField("")
    var shopName = ObservableField("")

    val loadDataFinish = SingleLiveEvent<Void>()

    /**
     * 初始化界面数据
     */
    fun initData(shopId: String) {
        this.shopId = shopId
        if (userInfoView == null) {
            userInfoView = StoreInfoViewModel(this, shopId).apply {
                this.multiItemType(-1)
            }
        }

        // The contains check keeps a repeated initData call from adding a second header row.
        if (!observableList.contains(userInfoView!!)) {
            observableList.add(userInfoView!!)
        }

        // Lets the view apply the current display mode before products arrive.
        changeShowEvent.call()

        getProductList(true)
    }

    fun getProductList(isRefresh: Boolean) {
        // Raised before the request and lowered only in finishLoading, so loadMoreCommand ignores
        // scroll triggers while a page is loading.
        loadMore.set(true)
        if (isRefresh) {
            timeTemp = 0L
        }
        model.getProductList(shopId, searchType, timeTemp, keyword.get() ?: "")
            .compose(BSchedulers.io2main())
            .doOnError { finishLoading() }
            .subscribe(object : ErrorHandleSubscriber<List<ProductInfoVo>>() {
                override fun onResult(result: List<ProductInfoVo>) {
                    updateData(isRefresh, result)
                }
            })
    }

    val showPictureEvent = SingleLiveEvent<Int>()
    /**
     * Collects products in list order and skips the header, so position is used as an index into
     * this product-only list, not as a list row.
     */
    fun showPicture(position: Int) {
        val list = ArrayList<ProductInfoVo>()
        for (i in 0 until observableList.size) {
            val viewModel = observableList[i]
            when(viewModel){
                is StoreGoodsListViewModel ->{
                    list.add(viewModel.item)
                }
                is StoreGoodsViewModel ->{
                    list.add(viewModel.item)
                }
            }
        }
        ShowPictureVo.shareProductData(position, list, true)
        showPictureEvent.call()
    }

    /**
     * Uses the same cursor as getProductList but sends no keyword, and it does not raise loadMore,
     * so the loadMoreCommand guard stays off during an image search.
     */
    fun searchImage(imagePath: String, isRefresh: Boolean) {
        if (isRefresh) {
            timeTemp = 0L
        }
        model.searchImage(shopId, imagePath, timeTemp).compose(BSchedulers.io2main())
            .doOnError { finishLoading() }
            .subscribe(object : ErrorHandleSubscriber<List<ProductInfoVo>>() {
                override fun onResult(t: List<ProductInfoVo>) {
                    updateData(isRefresh, t)
                }
            })
    }

    private fun updateData(isRefresh: Boolean, items: List<ProductInfoVo>) {
        try {
            // On refresh, everything but the header is removed, also when the result is empty.
            if (isRefresh && observableList.size > 1) {
                observableList.removeAll { it !is StoreInfoViewModel }
            }
            // An empty page leaves timeTemp as it was, and the finally block still ends loading.
            if (items.isEmpty()) {
                ToastUtils.showToast("搜索无结果！")
                return
            }
            // For example, a page with timestamps 900, 850 and 800 makes the next load-more query
            // use 800.
            this@StoreViewModel.timeTemp = items[items.size - 1].timeStamp;
            val showModel = DataUtils.showShopModel
            val visible = showModel == 2
            for (item in items) {
                // Items with an empty, non-null imgs list are dropped, while items whose imgs is
                // null are kept.
                if (item.imgs != null && item.imgs!!.isEmpty()) {
                    continue
                }
                // Mode 1 gets the list-row view model; every other mode gets the goods view model,
                // whose isVisible is true only in mode 2.
                val itemViewModel = if (showModel == 1) {
                    StoreGoodsListViewModel(this@StoreViewModel, item)
                } else {
                    StoreGoodsViewModel(this@StoreViewModel, item).apply {
                        isVisible = visible
                    }
                }
                // The item type equals the mode, which is how itemBinding chooses the layout for
                // the row.
                itemViewModel.multiItemType(showModel)
                observableList.add(itemViewModel)
            }
        } finally {
            finishLoading()
        }
    }

    private fun finishLoading() {
        loadDataFinish.call()
        loadMore.set(false)
    }


    /**
     * Type -1 is the header, 1 the list row, and any other value (2, 3, 4…) the goods layout.
     */
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, position, item ->
        when (item.itemType) {
            -1 -> itemBinding.set(BR.viewModel, R.layout.layout_userinfo_store)
            1 -> itemBinding.set(BR.viewModel, R.layout.item_store_goods_list)
            else -> itemBinding.set(BR.viewModel, R.layout.item_store_goods)
        }
    }
    val observableList: ObservableArrayList<MultiItemViewModel<*>> = ObservableArrayList()
    val changeShowEvent = SingleLiveEvent<Int>()
    val consultingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // Emits userInfo as it is, which is null until the owner assigns it.
            consultingEvent.value = userInfo
        }
    })
    val followText = ObservableField(Utils.getRes(R.string.text_follow))
    val followCommand = BindingCommand(object : BindingAction {
        override fun call() {
            userInfoView?.follow()
        }
    })
    val batchShareCommand = BindingCommand(object : BindingAction {
        override fun call() {
            val bundle = Bundle()
            // The receiving screen gets userInfo as a JSON string under the "userInfo" key.
            bundle.putString("userInfo", JSON.toJSONString(userInfo))
            startActivity(BatchShareUI::class.java, bundle)
        }
    })

    fun updateFollow(isFollow: Boolean) {
        if (isFollow) {
            followText.set(Utils.getRes(R.string.text_already_follow))
        } else {
            followText.set(Utils.getRes(R.string.text_follow))
        }
    }

    val changeCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // Cycles 1→2→3→4→1: any value above 3 wraps to 1, and a stored 0 becomes 1.
            var model = DataUtils.showShopModel
            if (model > 3) {
                model = 1
            } else {
                model += 1
            }
            // Only product rows change; the header matches neither check. After a swap at 215,
            // item still refers to the old goods view model, so the check at 221 does not undo it.
            for (i in observableList.indices) {
                val item = observableList[i]
                if (item is StoreGoodsViewModel) {
                    if (model == 1) {
                        val itemViewModel = StoreGoodsListViewModel(this@StoreViewModel, item.item).apply {
                            multiItemType(model)
                        }
                        // Replacing by index lets the observable list report a change for that
                        // single row.
                        observableList[i] = itemViewModel
                    } else {
                        item.multiItemType(model)
                        item.isVisible = model == 2
                    }
                }
                if (item is StoreGoodsListViewModel && model != 1) {
                    val itemViewModel = StoreGoodsViewModel(this@StoreViewModel, item.item).apply {
                        isVisible = model == 2
                        multiItemType(model)
                    }
                    observableList[i] = itemViewModel
                }
            }
            // Stored after the swap so that pages loaded later through updateData use the new
            // mode.
            DataUtils.showShopModel = model
            changeShowEvent.call()
        }
    })
    val onRefreshCommand = BindingCommand(object : BindingAction {
        override fun call() {
            timeTemp = 0L
            getProductList(true)
        }
    })
    val classifyCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // Categories are not supported here; the command only shows a toast.
            ToastUtils.showToast("暂未设置分类")
        }
    })
    val onLoadMoreCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // Unlike loadMoreCommand, this path does not check loadMore before requesting.
            getProductList(false)
        }
    })

    val loadMore = ObservableField(false)
    val loadMoreCommand = BindingCommand2<Int> {
        // Skips the request while a getProductList call is still pending, so the same cursor is
        // not fetched twice.
        if (loadMore.get() == true) {
            return@BindingCommand2
        }
        getProductList(false)
    }
}
