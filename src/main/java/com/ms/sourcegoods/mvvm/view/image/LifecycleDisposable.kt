package com.ms.sourcegoods.mvvm.view.image

import androidx.lifecycle.Lifecycle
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
