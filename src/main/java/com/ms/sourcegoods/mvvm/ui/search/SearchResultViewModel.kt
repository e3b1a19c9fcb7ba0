/*
 * Holds the search state and the row list that the fragment binds to. A refresh resets page and
 * timeStamp and records whether the search is by image or by keyword. Load-more bumps the page,
 * takes the last row's timestamp as a cursor and repeats the same kind of search. Every answer
 * passes through addData, which signals the fragment through loadMoreEvent and emptyEvent.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchResultViewModel(app: Application) :
    BaseViewModel<SearchResultModel>(app, SearchResultModel()) {
    /**
     * Fired by SearchResultItem.pictureCommand after it stores the picture data.
     */
    val showPicEvent = SingleLiveEvent<Boolean>()

    //完成刷新
    val loadMoreEvent = SingleLiveEvent<Boolean>()

    //空数据
    val emptyEvent = SingleLiveEvent<Boolean>()

    //绑定ItemBinding
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(BR.viewModel, R.layout.item_search_result)
    }

    //搜索的关键字
    var searchKey = ""

    //搜索的图片路径
    var searchImagePath = ""

    //是否是搜索图片
    var searchImage = false

    //页面
    var page = 1

    /**
     * Timestamp of the last loaded row, sent as the paging cursor; 0 means start from the top.
     */
    var timeStamp = 0L

    /**
     * 加载更多
     */
    val onLoadMoreCommand =
        BindingCommand(object : BindingAction {
            override fun call() {
                // Example: with 20 rows on page 1, the next request is page 2 with the 20th row's
                // timestamp; with no rows it only sends false, so the spinner stops.
                if (observableList.size > 0) {
                    (observableList.last() as? SearchResultItem)?.getTimeStamp()?.let {
                        timeStamp = it
                    }
                    page++
                    if (searchImage) searchImage(false)
                    else searchByKey(false)
                } else loadMoreEvent.value = false
            }
        })
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()

    fun searchByKey(isRefresh: Boolean) {
        if (isRefresh) {
            searchImage = false
            page = 1
            timeStamp = 0
        }
        model.searchProduct(searchKey, page, timeStamp)
            .compose(BSchedulers.io2main())
            .doOnError { loadMoreEvent.value = isRefresh }
            .subscribe(object : ErrorHandleSubscriber<List<ProductInfoVo>>() {
                override fun onResult(result: List<ProductInfoVo>) {
                    addData(isRefresh, result)
                }
            })
    }

    fun searchImage(isRefresh: Boolean) {
        if (isRefresh) {
            searchImage = true
            page = 1
            timeStamp = 0
        }
        model.searchImage(searchImagePath, timeStamp, page)
            .compose(BSchedulers.io2main())
            .doOnError { loadMoreEvent.value = isRefresh }
            .subscribe(object : ErrorHandleSubscriber<List<ProductInfoVo>>() {
                override fun onResult(result: List<ProductInfoVo>) {
                    addData(isRefresh, result)
                }
            })
    }

    private fun addData(isRefresh: Boolean, result: List<ProductInfoVo>) {
        // True after a refresh and false after load-more, which decides whether the fragment turns
        // load-more back on.
        loadMoreEvent.value = isRefresh
        if (isRefresh) {
            observableList.clear()
            if (result.isEmpty()) {
                emptyEvent.call()
                return
            }
        }
        // Load-more pages are appended after the existing rows in the order received.
        result.forEach {
            SearchResultItem(this, it).run { observableList.add(this) }
        }
    }
}
