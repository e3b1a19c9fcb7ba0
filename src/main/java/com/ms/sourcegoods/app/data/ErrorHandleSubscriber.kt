package com.ms.sourcegoods.app.data

import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.ToastUtils
import com.ms.sourcegoods.app.util.CommonUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import retrofit2.HttpException

/**
 * Like SimpleObserver, but a failure is shown to the user: the server's message, or the HTTP
 * status in words; other errors are only logged.
 */
abstract class ErrorHandleSubscriber<T : Any> : Observer<T> {

    abstract fun onResult(result: T)

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        onResult(t)
    }

    override fun onError(e: Throwable) {
        when (e) {
            is ServerException -> ToastUtils.showToast(e.message)
            is HttpException -> ToastUtils.showToast(CommonUtils.convertStatusCode(e.code()))
            else -> L.e("ErrorHandleSubscriber error:$e")
        }
    }

    override fun onComplete() {}
}
