/*
 * Shows long, screen-centred toasts using the app context from Utils. The String overload hands
 * the text through RxJava onto the Android main thread, where the toast is built with a custom
 * inflated layout. If that stream reports an error, a plain centred toast is shown instead.
 */
package com.ms.mvvmpower.util

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.ms.mvvmpower.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ToastUtils {

    /**
     * Can be called from any thread, because observeOn delivers the text on the main thread before
     * any view is inflated or toast is created.
     */
    fun showToast(content: String) {
        Observable.just(content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(s: String) {
                    showToastCenter(content)
                }

                // Falls back to the plain toast without the custom layout, then prints the stack
                // trace.
                override fun onError(e: Throwable) {
                    showToastCenter1(content)
                    e.printStackTrace()
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * Setting toast.view replaces the default toast view with the inflated layout, whose
     * tv_content shows the text.
     */
    fun showToastCenter(content:String?) {
        val view = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_show_toast, null)
        view.findViewById<TextView>(R.id.tv_content).text = content

        val toast = Toast.makeText(Utils.getContext(), content, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.show()
    }
    fun showToastCenter1(content:String?) {
        val toast = Toast.makeText(Utils.getContext(), content, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Resolves the string resource, then goes through showToast(String), so it gets the same
     * main-thread delivery.
     */
    fun showToast(res:Int) {
        val string = Utils.getContext().resources.getString(res)
        showToast(string)
    }

}
