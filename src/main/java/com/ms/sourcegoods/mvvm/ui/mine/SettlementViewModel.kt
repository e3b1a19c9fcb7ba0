/*
 * Requests the settlement contact info as soon as the view model is created and exposes the WeChat
 * QR-code URL and WeChat number as observable fields for binding. The three command fields start
 * null and are not set here.
 */
package com.ms.sourcegoods.mvvm.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.sourcegoods.app.data.ErrorHandleSubscriber
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.mvvm.ui.EmptyModel
import com.ms.sourcegoods.mvvm.vo.SettlementInfoVo

class SettlementViewModel(app: Application) : BaseViewModel<EmptyModel>(app) {

    var savePictureCommand: BindingCommand? = null

    var wechatCommand: BindingCommand? = null

    var qqCommand: BindingCommand? = null

    val qrUrl = ObservableField("")
    val weChatInfo = ObservableField("")

    init {
        getInfo()
    }

    private fun getInfo() {
        // Because this runs from init, both fields hold empty strings until the result arrives; no
        // scheduler is applied to the call here.
        HttpDataSource.getInstance().getAppMessage().subscribe(object : ErrorHandleSubscriber<SettlementInfoVo>() {
            override fun onResult(result: SettlementInfoVo) {
                qrUrl.set(result.wechatQRCode)
                weChatInfo.set(result.wechatNumber)
            }
        })
    }
}
