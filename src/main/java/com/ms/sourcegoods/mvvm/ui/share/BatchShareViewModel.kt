/*
 * Keeps the batch share list state: one ShareBatchItemViewModel per product in observableList, a
 * paging cursor in timeTemp and the "selected/total" summary. Pages come through BatchShareModel.
 * A refresh restarts from time 0, and load-more continues from the last item's getTempTime.
 * initData must run first because the request needs the user's shopID. Every selection change goes
 * through setSelectSize. shareCommand only checks that something is selected before it fires
 * startShare, and the activity then takes the selection one product at a time through
 * getFirstShare.
 */
package com.ms.sourcegoods.mvvm.ui.share

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class BatchShareViewModel(application: Application) : BaseViewModel<BatchShareModel>(application, BatchShareModel()) {

    // 用户信息
    private var user: UserInfoVo? = null

    // 标题
    var title = ObservableField("")

    // 用来临时保存当前最后一条数据的时间戳，作为下一页的起始时间
    private var timeTemp = 0L

    // recyclerView 绑定Item
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, position, item -> itemBinding.set(BR.viewModel, R.layout.item_batch_share_list) }
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()

    // 刷新完成
    val loadDataFinish = SingleLiveEvent<Void?>()

    // 加载更多命令
    val onLoadMoreCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // With no items there is no last timestamp to page from, so only the spinner is
            // stopped; this also keeps last() from throwing on an empty list.
            if (observableList.size <= 0) {
                loadDataFinish.call()
                return
            }

            //数据集合中最后一个可能不是ShareBatchItemViewModel
            observableList.last()?.apply {
                if (this is ShareBatchItemViewModel) {
                    // Only ShareBatchItemViewModel has getTempTime; for any other last item,
                    // timeTemp keeps the value from the previous page.
                    timeTemp = getTempTime()
                }
            }

            getProductList(false)
        }
    })

    /**
     * 是否全选
     */
    val allSelect = ObservableField(false)

    /**
     * 选中数量/总数量
     */
    var selectNumber = ObservableField("0/0")
    val selectAllCommand = BindingCommand(object : BindingAction {
        override fun call() {
            // This flips the select-all state, copies the new value onto every
            // ShareBatchItemViewModel, and counts them again.
            if (allSelect.get() == true) {
                allSelect.set(false)
            } else {
                allSelect.set(true)
            }

            val iterator: MutableIterator<MultiItemViewModel<*>> = observableList.iterator()
            while (iterator.hasNext()) {
                iterator.next().let {
                    if (it is ShareBatchItemViewModel) {
                        it.isSelect.set(allSelect.get())
                    }
                }
            }
            setSelectSize()
        }
    })

    /**
     * 开始分享
     */
    val startShare = SingleLiveEvent<Boolean>()
    val shareCommand = BindingCommand(object : BindingAction {
        override fun call() {
            var iterator: MutableIterator<MultiItemViewModel<*>> = observableList.iterator()
            while (iterator.hasNext()) {
                iterator.next().let {
                    // This only checks that at least one item is selected; getFirstShare later
                    // decides which product goes out.
                    if (it is ShareBatchItemViewModel && it.isSelect.get() == true) {
                        startShare.call()
                        return
                    }
                }
            }

            ToastUtils.showToast("请选择要分享的商品！！")
        }
    })

    val dddPriceCommand = BindingCommand(object : BindingAction {
        override fun call() {}
    })

    val showPictureEvent = SingleLiveEvent<Int>()

    /**
     * 初始化数据
     */
    fun initData(user: UserInfoVo) {
        this.user = user
        title.set(user.nickName)
    }

    fun setSelectSize() {
        var set = 0
        var iterator: MutableIterator<MultiItemViewModel<*>> = observableList.iterator()
        while (iterator.hasNext()) {
            iterator.next().let {
                if (it is ShareBatchItemViewModel && it.isSelect.get() == true) {
                    set++
                }
            }
        }
        selectNumber.set("$set/${observableList.size}")
        // The total counts every list entry, including any that is not a ShareBatchItemViewModel.
        // Example: 3 of 5 selected gives "3/5" and allSelect false; an empty list gives "0/0" and
        // allSelect true.
        allSelect.set(set == observableList.size)
    }

    /**
     * 获取商品列表
     */
    fun getProductList(isRefresh: Boolean) {
        if (isRefresh) {
            timeTemp = 0
        }
        // This throws if initData has not set a user with a shopID; the search type is always
        // "all" and the keyword is always empty.
        model.getProductList(user?.shopID!!, "all", timeTemp, "")
            .compose(BSchedulers.io2main())
            .doOnError { loadDataFinish.call() }
            .subscribe(object : ErrorHandleSubscriber<List<ProductInfoVo>>() {
                override fun onResult(result: List<ProductInfoVo>) {
                    updateData(isRefresh, result)
                }
            })
    }

    private fun updateData(isRefresh: Boolean, items: List<ProductInfoVo>) {
        // This is called before any check, so the spinner stops for every successful response,
        // even an empty one.
        loadDataFinish.call()
        // A refresh clears the old list before the empty check, so an empty refresh leaves the
        // screen empty.
        if (isRefresh) {
            observableList.clear()
        }

        // On load-more, an empty page keeps the current items and only shows the no-result toast.
        if (items.isEmpty()) {
            ToastUtils.showToast("搜索无结果！")
            setSelectSize()
            return
        }
        items.forEach { observableList.add(ShareBatchItemViewModel(this, it)) }

        setSelectSize()
    }

    fun showProductUi(position: Int, productInfoVo: ProductInfoVo) {
        // The position and product are stored in ShowPictureVo before the event fires, so the
        // activity's picture screen can read them.
        ShowPictureVo.setProductData(position, productInfoVo)
        showPictureEvent.call()
    }

    /**
     * 获取第一个分享的Item
     */
    fun getFirstShare(): ProductInfoVo? {
        var product: ProductInfoVo? = null
        val iterator: MutableIterator<MultiItemViewModel<*>> = observableList.iterator()
        while (iterator.hasNext()) {
            iterator.next().let {
                if (it is ShareBatchItemViewModel && it.isSelect.get() == true) {
                    product = it.getItem()
                    // The returned item is deselected, and counted out, so the next call yields the
                    // next selected product. Returns null when nothing is selected.
                    it.isSelect.set(false)
                    setSelectSize()
                    return product
                }
            }
        }
        return product
    }
}
