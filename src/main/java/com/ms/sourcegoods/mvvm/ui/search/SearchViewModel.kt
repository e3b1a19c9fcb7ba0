/*
 * Bridges layout bindings to SearchUI: each command fires a SingleLiveEvent that the activity
 * observes, so cancel, keyboard actions and gallery requests are handled there, while keyword
 * saving is passed to the model.
 */
package com.ms.sourcegoods.mvvm.ui.search

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.event.SingleLiveEvent
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R

class SearchViewModel(app: Application) : BaseViewModel<SearchModel>(app, SearchModel()) {
    /**
     * Hint text, set once from a string resource.
     */
    var searHint = ObservableField<String>(Utils.getRes(R.string.text_input_search_keywork))
    //关闭
    val cancelEvent = SingleLiveEvent<Void>()
    val cancelCommand = BindingCommand(BindingAction { cancelEvent.call() })
    //搜索
    val editorActionEvent = SingleLiveEvent<Int>()
    /**
     * Forwards the raw editor action id; SearchUI decides which id starts a search.
     */
    val onEditorAction = BindingCommand2<Int>(BindingConsumer {
        editorActionEvent.setValue(it)
    })
    //打开相册
    val showGalleryEvent = SingleLiveEvent<Boolean>()
    val openGallery = BindingCommand(BindingAction { showGalleryEvent.call() })

    fun saveKeyword(keyword: String) {
        model.saveKeyword(keyword)
    }
}
