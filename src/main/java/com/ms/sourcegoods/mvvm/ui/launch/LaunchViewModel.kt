/*
 * Drives the splash flow: it loads the stored launch screen, shows its ad with a three-second skip
 * countdown when possible, then opens the main screen. Every exit (ad tap, skip, countdown end, or
 * no ad) goes through jump, which makes sure a user exists before startMain loads local data,
 * opens MainUI and finishes this activity a second later. countDownDisposable is shared so a tap
 * or skip cancels the countdown before it can jump a second time.
 */
package com.ms.sourcegoods.mvvm.ui.launch

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.command.BindingConsumer
import com.ms.mvvmpower.util.BSchedulers
import com.ms.mvvmpower.util.StringUtils
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.app.db.entity.LaunchScreenEntity
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.mvvm.ui.main.MainUI
import com.ms.sourcegoods.mvvm.vo.UserInfoVo
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class LaunchViewModel(app: Application) : BaseViewModel<LaunchModel>(app, LaunchModel()) {
    // 是否有广告（登录）
    var launchScreen: LaunchScreenEntity? = null

    val countDownVisible = ObservableField(false)
    val countDownText = ObservableField("跳过3s")
    val adUrl = ObservableField("")
    private var countDownDisposable: Disposable? = null


    val jumpCommend = BindingCommand(object : BindingAction {
        override fun call() {
            countDownDisposable?.dispose()
            jump(launchScreen?.shopID)
        }
    })

    val skipCommend = BindingCommand(object : BindingAction {
        override fun call() {
            countDownDisposable?.dispose()
            jump(null)
        }
    })

    /**
     * The Boolean it receives is ignored; the countdown starts only once an ad URL has been set by
     * loaderSuc.
     */
    val requestListener = BindingCommand2(object : BindingConsumer<Boolean> {
        override fun call(t: Boolean) {
            if (StringUtils.isNotEmpty(adUrl.get())) {
                interval()
            }
        }
    })

    fun getLaunchScreenData() {
        model?.getLaunchScreenData()?.compose(BSchedulers.io2main())

            ?.subscribe(object : SimpleObserver<LaunchScreenEntity>() {
                override fun onResult(data: LaunchScreenEntity) {
                    loaderSuc(data)
                }
            })
    }

    fun loaderSuc(launchScreen: LaunchScreenEntity) {
        // An ad is shown only when the record has a URL and a current user exists; otherwise the
        // splash is left at once.
        if (StringUtils.isEmpty(launchScreen.url) || DataUtils.currentUser == null) {
            jump(null)
        } else {
            this.launchScreen = launchScreen
            countDownVisible.set(true)
            adUrl.set(launchScreen.url)
        }

    }

    private fun interval() {
        // Emits 0, 1 and 2 one second apart, so the label reads 跳过3s, 跳过2s, 跳过1s, and after the
        // third tick take(3) completes and onComplete jumps.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(3)
            .compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<Long>() {
                override fun onSubscribe(d: Disposable) {
                    // Kept so jumpCommend and skipCommend can dispose it; once disposed,
                    // onComplete no longer fires, so jump is not called twice.
                    countDownDisposable = d
                    addSubscribe(d)
                }

                override fun onResult(data: Long) {
                    countDownText.set("跳过${(3 - data)}s")
                }

                override fun onComplete() {
                    jump(null)
                }
            })
    }

    private fun jump(shopId: String?) {
        // Without a current user, the main screen opens at once only when loginByWechat is set;
        // otherwise an anonymous login has to return a result first.
        if (DataUtils.currentUser == null) {
            if (DataUtils.loginByWechat) {
                // 展示主页
                startMain(shopId)
            } else {
                HttpDataSource.getInstance()
                    .logInAnonymously()
                    .compose(BSchedulers.io2main())
                    .subscribe(object : SimpleObserver<UserInfoVo>() {
                        override fun onResult(data: UserInfoVo) {
                            // 登录成功
                            startMain(shopId)
                        }
                    })
            }
        } else {
            startMain(shopId)
        }

    }

    private fun startMain(shopId: String?) {
        model?.loadLocalData()
            ?.compose(BSchedulers.io2main())
            ?.subscribe(object : SimpleObserver<Boolean>() {
                override fun onResult(data: Boolean) {
                    // shopId is null unless the ad itself was tapped.
                    val bundle = Bundle()
                    bundle.putString("shopId", shopId)
                    startActivity(MainUI::class.java, bundle)
                    // MainUI 显示完之后才销毁
                    addSubscribe(
                        Observable.timer(1, TimeUnit.SECONDS)
                            .compose(BSchedulers.io2main())
                            .subscribe(Consumer<Long> {
                                finish()
                            })
                    )
                }
            })
    }
}
