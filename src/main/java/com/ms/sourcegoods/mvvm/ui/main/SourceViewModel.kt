/*
 * Holds state for the category screen: commands bound from the layout, events the fragment
 * observes, and the suggestion text. Building it starts the category fetch right away. A non-empty
 * result is copied into TempData.shopCategoryList and then posted to categoryEvent. The suggestion
 * text begins as a string resource and is replaced only by a non-empty word from the model.
 */
package com.ms.sourcegoods.mvvm.ui.main

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.data.TempData
import com.ms.sourcegoods.mvvm.ui.search.SearchUI
import com.ms.sourcegoods.mvvm.vo.ShopCategoryVo

class SourceViewModel(application:Application):BaseViewModel<SourceModel>(application,SourceModel()) {

    val categoryEvent:SingleLiveEvent<List<ShopCategoryVo>> = SingleLiveEvent()

    val showGalleryEvent:SingleLiveEvent<Boolean> = SingleLiveEvent()

    val suggestWords:ObservableField<String> = ObservableField<String>(Utils.getRes(R.string.text_input_search_keywork2))
    /**
     * Kotlin runs initializers in declaration order, so categoryEvent already exists by the time
     * the fetch can post to it.
     */
    init {
        shopCategoryList()
    }

    /**
     * The layout triggers this command; the fragment opens the picker because that needs an
     * activity and a result callback.
     */
    val openGallery:BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            showGalleryEvent.call()
        }
    })

    val searchCommand:BindingCommand = BindingCommand(object : BindingAction {
        override fun call() {
            startActivity(SearchUI::class.java)
        }
    })

    fun setSuggest() {
        val str = model.getSuggestWords()
        // An empty word keeps the text already shown.
        if(StringUtils.isNotEmpty(str)){
            suggestWords.set(str)
        }
    }

    private fun shopCategoryList(){
        model.getShopCategoryList()
            .compose(BSchedulers.io2main())
            .subscribe(object : ErrorHandleSubscriber<List<ShopCategoryVo>>(){
                override fun onResult(result:List<ShopCategoryVo>) {
                    // An empty response leaves both the cache and the current tabs untouched.
                    if(result.isEmpty()) return
                    // The shared list also serves the screens that group shops by category
                    TempData.shopCategoryList.clear()
                    TempData.shopCategoryList.addAll(result)
                    // postValue hands the list to the main thread for the fragment's observer.
                    categoryEvent.postValue(result)
                }

            })
    }

}
