/*
 * Holds the circle screen's state: the tab list loaded from CircleSourceModel at construction, a
 * search command, and a gallery command. The gallery command only raises showGalleryEvent, and the
 * fragment acts on it.
 */
package com.ms.sourcegoods.mvvm.ui.main.circle

import android.app.Application

import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.vo.FindVpItemVo

class CircleSourceViewModel(application: Application) : BaseViewModel<CircleSourceModel>(application,
    CircleSourceModel()) {

    val searchCommand = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(SearchUI::class.java)
        }
    })

    val showGalleryEvent = SingleLiveEvent<Boolean>()
    val openGallery = BindingCommand(object : BindingAction {
        override fun call() {
            showGalleryEvent.call()
        }
    })

    val itemLiveEvent = SingleLiveEvent<List<FindVpItemVo>>()

    init {
        // The value is set in init, before the fragment's initData starts observing it.
        itemLiveEvent.value = model.getFindVpItem()
    }

}
