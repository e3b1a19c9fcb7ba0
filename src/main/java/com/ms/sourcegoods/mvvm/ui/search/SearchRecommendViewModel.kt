/*
 * Builds the search recommend list. At creation, initData fetches weekly hot keywords and rebuilds
 * observableList with an optional history section and an optional hot-keyword section. It records
 * those rows' positions in fullSpanPositions, then fetches hot users and appends a title plus one
 * ranked SearchHotItem per user. itemBinding picks a layout from each row's itemType, and
 * postSearch hands a tapped keyword to the fragment through postSearchEvent.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.viewadapter.recyclerview.LayoutManagers
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

class SearchRecommendViewModel(app: Application) :
    BaseViewModel<SearchRecommendModel>(app, SearchRecommendModel()) {

    // 5 is the binding variable id used by the item layouts
    val itemBinding: ItemBinding<MultiItemViewModel<*>> =
        ItemBinding.of { itemBinding: ItemBinding<*>, _, item: MultiItemViewModel<*> ->
            when (item.itemType) {
                // Type 1 is a title and type 2 is a tag row. Any other type uses the hot-shop
                // layout, including SearchHotItem rows, which get no multiItemType call here.
                1 -> itemBinding.set(BR.viewModel, R.layout.item_search_title)
                2 -> itemBinding.set(BR.viewModel, R.layout.item_search_flow)
                else -> itemBinding.set(BR.viewModel, R.layout.item_hot_search_users)
            }
        }

    /**
     * The full-width rows: every row above the hot shops, set once those rows are known.
     */
    private val fullSpanPositions = mutableListOf<Int>()

    /**
     * Given fullSpanPositions while that list is still empty; the list is filled only in the
     * keyword callback.
     */
    val gridMulti =
        LayoutManagers.gridMulti(
            2,
            fullSpanPositions
        )

    val observableList = ObservableArrayList<MultiItemViewModel<*>>()

    /**
     * Created once and re-added after each clear, each holding its own tag list.
     */
    private val searchFlowItem = SearchFlowItem(this);
    private val historyKeyItem = SearchFlowItem(this);


    /**
     * Initialisers run in declaration order, so postSearchEvent below is not yet set when initData
     * runs; initData only subscribes and must not use it synchronously.
     */
    init {
        initData()
    }

    val postSearchEvent: SingleLiveEvent<String?> = SingleLiveEvent<String?>()

    fun postSearch(keyword: String) {
        postSearchEvent.value = keyword

    }

    private fun initData() {
        model.hotSearchWeeklyList.compose(BSchedulers.io2main()).subscribe(object :
            ErrorHandleSubscriber<List<String>>() {
            override fun onResult(result: List<String>) {
                observableList.clear()
                val historyKey = model.historyKey
                if(historyKey.isNotEmpty()){
                    val searchTitleItem = SearchTitleItem(this@SearchRecommendViewModel, "历史", true)
                    searchTitleItem.multiItemType(1)
                    observableList.add(searchTitleItem)
                    historyKeyItem.multiItemType(2)
                    observableList.add(historyKeyItem)
                    historyKeyItem.setData(historyKey)
                }
                if(result.isNotEmpty()){
                    val searchTitleItem2 = SearchTitleItem(this@SearchRecommendViewModel, "最近热搜")
                    searchTitleItem2.multiItemType(1)
                    observableList.add(searchTitleItem2)
                    searchFlowItem.multiItemType(2)
                    observableList.add(searchFlowItem)
                    searchFlowItem.setData(result)
                }
                fullSpanPositions.clear()
                // The range is inclusive. With both sections the list holds 4 rows, giving
                // positions 0 to 4, and position 4 is where the hot-shop title lands. With neither
                // section, [0] covers that title alone.
                fullSpanPositions.addAll(0..observableList.size)
                // The hot shops follow as a titled list, two to a row under gridMulti's full-width rows.
                model.getHotUsers().compose(BSchedulers.io2main()).subscribe(object :
                    ErrorHandleSubscriber<List<UserInfoVo>>() {
                    // The hot-user request starts only from inside the keyword callback, so its
                    // rows follow the keyword sections; an empty result adds not even the title.
                    override fun onResult(result: List<UserInfoVo>) {
                        if (result.isEmpty()) return
                        observableList.add(SearchTitleItem(this@SearchRecommendViewModel, "热门店铺").apply { multiItemType(1) })
                        result.forEachIndexed { i, user -> observableList.add(SearchHotItem(this@SearchRecommendViewModel, user, i)) }
                    }
                })
            }
        })
    }

}
