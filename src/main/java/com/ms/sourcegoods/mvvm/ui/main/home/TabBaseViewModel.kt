/*
 * Base for the home tabs: it fetches shop users for the current shopType and skip offset through
 * TabModel, then merges them into observableList, whose items pick a layout from the subclass's
 * getLayoutId by itemType. For shopType 0 the list begins with a banner item followed by recommend
 * cards; other types hold plain shop rows. Items are reused by position and only refilled when the
 * shop at that position changes, so a refresh does not recreate unchanged rows. refreshLiveEvent
 * receives false when a request finishes or fails.
 */
package com.ms.sourcegoods.mvvm.ui.main.home

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.MultiItemViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import me.tatarka.bindingcollectionadapter2.ItemBinding

abstract class TabBaseViewModel(application: Application) :BaseViewModel<TabModel>(application, TabModel()) {
    var shopType = 0
    var skip = 0
    //根据type区分布局
    val itemBinding = ItemBinding.of<MultiItemViewModel<*>> { itemBinding, _, model ->
        itemBinding.set(BR.viewModel, getLayoutId(model.itemType)); }
    //表明集合
    val observableList = ObservableArrayList<MultiItemViewModel<*>>()

    //刷新事件
    val refreshLiveEvent = SingleLiveEvent<Boolean>()
    //下拉刷新命令,重置skip值为0
    val onRefreshCommand = BindingCommand(object : BindingAction {
        override fun call() {
            skip = 0
            loadData(true,shopType)
        }
    })
    fun setType(type:Int){
        this.shopType = type
    }
    //加载本地化数据
    fun loadLocalData(){
        // Cached users for the current shopType go through the same merge as network results.
        updateData(model.getLocalUser(shopType))
    }
    fun loadData(refresh:Boolean, type:Int) {
        // Stores the type first, since getUserList and updateData read shopType rather than the
        // argument.
        this.shopType = type
        getUserList(refresh,skip)
    }
    private fun getUserList(refresh:Boolean,skip:Int){
        model.getUsers(refresh,shopType,skip).compose(BSchedulers.io2main())?.doOnError { refreshLiveEvent.postValue(false) }?.subscribe(object:SimpleObserver<List<UserInfoVo>>(){
            override fun onResult(data: List<UserInfoVo>) {
                updateData(data)
                // Tells the view refreshing finished; a failed request sends it from doOnError.
                refreshLiveEvent.postValue(false)
            }
        })
    }
    private fun updateData(data: List<UserInfoVo>) {
        //添加Banner,当shopType == 0才添加banner
        if (shopType == 0) {
            // Building the banner item starts its banner request from its own init; it only enters
            // the list when the list is empty or index 0 holds something else, which it then
            // overwrites.
            val model = SourceBannerViewModel(this,this.shopType)
            model.multiItemType(1)
            if (observableList.size == 0) {
                observableList.add(model)
            } else {
                if (observableList[0] !is SourceBannerViewModel) {
                    observableList.set(0, model)
                }
            }
        }
        // index 0 holds the banner only when shopType == 0
        var start = if (shopType == 0) 0 else -1
        // Trims rows past the new data: with shopType 0, list [banner, a, b, c] and two users,
        // start is 0 and the loop removes index 3 only, leaving [banner, a, b].
        if (data.size < observableList.size) {
            //list中多余的删除
            for (i in observableList.size - 1 downTo data.size + start + 1) {
                observableList.removeAt(i)
            }
        }
        val size = data.size - 1
        for (i in 0..size) {
            // start now points at the list slot for data[i], one past the banner when there is
            // one.
            start++
            val vo = data[i]
            if (start < observableList.size) {
                val viewModel = observableList[start]
                // A slot already showing this shop is left untouched; otherwise the card is
                // refilled in place.
                if (viewModel is SourceRecommendRvViewModel) {
                    if (viewModel.id != vo.shopID) {
                        viewModel.multiItemType(2)
                        viewModel.updateData(vo)
                    }
                }
                if (viewModel is SourceRvViewModel) {
                    if (viewModel.id != vo.shopID) {
                        viewModel.multiItemType(3)
                        viewModel.updateData(vo)
                    }
                }
            } else {
                // New slots get recommend cards (type 2) under shopType 0 and plain rows (type 3)
                // otherwise.
                if (shopType == 0) {
                    val item = SourceRecommendRvViewModel(this, vo)
                    item.multiItemType(2)
                    this.observableList.add(item)
                } else {
                    val item = SourceRvViewModel(this, vo)
                    item.multiItemType(3)
                    this.observableList.add(item)
                }
            }

        }
    }
    abstract fun getLayoutId(itemType: Int): Int
}
