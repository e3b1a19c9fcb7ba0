/*
 * Backs MainUI: constructing it starts MainModel.init, and tab taps bound to commonClickCommand
 * are turned into tab indexes posted on changeTabEvent, which MainUI observes to switch fragments.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R

class MainViewModel(application: Application) : BaseViewModel<MainModel>(application, MainModel()) {
    var homeImage: Drawable = Utils.getImage(R.mipmap.ic_tab_select_light)
    var findImage: Drawable = Utils.getImage(R.mipmap.ic_tab_circle_unselect_light)
    var meImage: Drawable = Utils.getImage(R.mipmap.ic_tab_mine_unselect_light)
    //切换tab事件
    val changeTabEvent = SingleLiveEvent<Int>()

    init {
        // Runs the startup requests once per ViewModel instance.
        model.init()
    }

    private fun changeTab(view: View) {
        // Maps the tapped view's id to the index MainUI.changeTab expects: home 1, find 2, mine 3;
        // any other id posts nothing.
        when (view.id) {
            R.id.llTabFind -> {
                //找源tab
                changeTabEvent.postValue(2)
            }
            R.id.llTabHome -> {
                changeTabEvent.postValue(1)
            }
            R.id.llTabMine -> {
                changeTabEvent.postValue(3)
            }
        }
    }

    /**
     * One command serves all three tab views, passing the tapped View through to changeTab.
     */
    val commonClickCommand = BindingCommand2(BindingConsumer<View> { t -> changeTab(t) })
}
