/*
 * Adapts RxJava's Observer so subclasses only implement onResult. The done flag lets onError or
 * onComplete finish just once and makes later events be ignored.
 */
package com.ms.sourcegoods.app.data

import com.ms.mvvmpower.util.L

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.Arrays

abstract class SimpleObserver<T> : Observer<T> {

  @Throws(Exception::class)
  abstract fun onResult(data: T)

  private var disposable: Disposable? = null
  private var done = false

  override fun onSubscribe(d: Disposable) {
    disposable = d
    done = false
  }

  override fun onNext(t: T) {
    if (done) return
    try {
      onResult(t)
    } catch (e: Exception) {
      // Disposing first stops upstream from sending more items; the exception then ends the stream
      // through onError.
      disposable?.dispose()
      onError(e)
    }

  }

  override fun onError(e: Throwable) {
    if (done) return
    done = true
    L.e("SimpleObserver error:" + Arrays.toString(e.stackTrace))
    e.printStackTrace()
    onFinish()
  }

  override fun onComplete() {
    if (done) return
    done = true
    onFinish()
  }

  fun onFinish() {

  }


}
