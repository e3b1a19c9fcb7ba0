package com.ms.sourcegoods.mvvm.view.image

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

/**
 * Disposes the wrapped work on ON_STOP, not on destroy, so a stop cancels it for good even if the
 * screen resumes.
 */
class LifecycleDisposable(private val disposable: Disposable) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable.dispose()
    }

}

/**
 * Disposes this on ON_STOP of the activity that shows view; with no view or activity it is left
 * alone.
 */
fun Disposable.bindLifecycle(view: View?): Disposable {
    var context = view?.context
    while (context !is LifecycleOwner && context is ContextWrapper) context = context.baseContext
    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleDisposable(this))
    return this
}
