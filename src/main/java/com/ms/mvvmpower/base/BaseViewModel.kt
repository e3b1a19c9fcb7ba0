package com.ms.mvvmpower.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.DialogInfo
import com.ms.mvvmpower.event.SingleLiveEvent
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel基类：通过uc中的事件让页面弹框、跳转、关闭；model可为空（只传Application时）
 */
@Suppress("UNCHECKED_CAST")
open class BaseViewModel<M : BaseModel?>(application: Application, val model: M) :
    AndroidViewModel(application), LifecycleObserver {

    constructor(application: Application) : this(application, null as M)

    val uc = UIChangeLiveData()

    // 管理RxJava订阅，onCleared时统一取消
    private val compositeDisposable = CompositeDisposable()

    // 页面的生命周期（RxLifecycle）
    var lifecycleProvider: LifecycleProvider<*>? = null
        private set

    // 关闭页面
    val finishCommand = BindingCommand(BindingAction { finish() })

    fun injectLifecycleProvider(lifecycle: LifecycleProvider<*>) {
        lifecycleProvider = lifecycle
    }

    fun addSubscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun showDialog(title: String = "加载中...") {
        uc.showDialogEvent.postValue(title)
    }

    fun dismissDialog() {
        uc.dismissDialogEvent.call()
    }

    fun showMessage(dialogInfo: DialogInfo) {
        uc.showMessageEvent.value = dialogInfo
    }

    @JvmOverloads
    fun startActivity(clz: Class<*>, bundle: Bundle? = null) {
        val params = HashMap<String, Any>()
        params[ParameterField.CLASS] = clz
        bundle?.let { params[ParameterField.BUNDLE] = it }
        uc.startActivityEvent.postValue(params)
    }

    fun finish() {
        uc.finishEvent.call()
    }

    fun onBackPressed() {
        uc.onBackPressedEvent.call()
    }

    /**
     * Hooks for subclasses that subscribe to a bus while the page lives.
     */
    open fun registerRxBus() {}

    open fun removeRxBus() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
    }

    override fun onCleared() {
        super.onCleared()
        model?.onCleared()
        compositeDisposable.clear()
    }

    class UIChangeLiveData {
        val showDialogEvent = SingleLiveEvent<String>()
        val dismissDialogEvent = SingleLiveEvent<Void>()
        val showMessageEvent = SingleLiveEvent<DialogInfo>()
        val startActivityEvent = SingleLiveEvent<Map<String, Any>>()
        val finishEvent = SingleLiveEvent<Void>()
        val onBackPressedEvent = SingleLiveEvent<Void>()
    }

    object ParameterField {
        const val CLASS = "CLASS"
        const val BUNDLE = "BUNDLE"
    }
}
