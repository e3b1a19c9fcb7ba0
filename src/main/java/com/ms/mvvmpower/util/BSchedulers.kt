/*
 * Builds reusable RxJava transformers that subscribe upstream on the IO scheduler and, in every
 * case but io(), deliver results on the Android main thread, some after a fixed delay. Each
 * factory returns a new ObservableTransformer for use with compose(). The delay operator shifts
 * each onNext by the given span, while errors pass through without waiting.
 */
package com.ms.mvvmpower.util

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object BSchedulers {
    @JvmStatic
    fun <T> delayOneSeconds(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
    }
    @JvmStatic
    fun <T> delaySeconds(delay: Long): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).delay(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
    }
    @JvmStatic
    fun <T> delaySeconds(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> delayMilliseconds(delay: Long): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).delay(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> delayMilliseconds(): ObservableTransformer<T, T> = ObservableTransformer {
        // The default delay is 500 milliseconds.
        it.subscribeOn(Schedulers.io()).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun <T> io(): ObservableTransformer<T, T> = ObservableTransformer {
        // Both the subscription and the downstream stay on IO, for chains that never touch views.
        it.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    @JvmStatic
    fun <T> io2main(): ObservableTransformer<T, T> = ObservableTransformer {
        // Moves work to IO and results to the main thread, with no delay.
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
