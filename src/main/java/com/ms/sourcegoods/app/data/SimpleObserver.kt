package com.ms.sourcegoods.app.data

import com.ms.mvvmpower.util.L

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Arrays

abstract class SimpleObserver<T> : Observer<T> {

  @Throws(Exception::class)
  abstract fun onResult(data: T)

  override fun onSubscribe(d: Disposable) {

  }

  /**
   * An exception thrown by onResult goes to onError instead of propagating to the emitter.
   */
  override fun onNext(t: T) {
    try {
      onResult(t)
    } catch (e: Exception) {
      onError(e)
    }

  }

  override fun onError(e: Throwable) {
    L.e("SimpleObserver error:" + Arrays.toString(e.stackTrace))
    e.printStackTrace()
    // onFinish runs on both terminal paths, error and completion.
    onFinish()
  }

  override fun onComplete() {
    onFinish()
  }

  fun onFinish() {

  }


}
