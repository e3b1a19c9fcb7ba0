/*
 * Holds the page title as an ObservableField, so the bound layout updates when WebJsUI sets it; it
 * starts as null.
 */
package com.ms.sourcegoods.mvvm.ui.web

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.sourcegoods.mvvm.ui.EmptyModel

/**
 * 网页页面：标题；返回用 finishCommand
 */
class WebJsViewModel(app: Application) : BaseViewModel<EmptyModel>(app) {
    val title = ObservableField<String>()
}
