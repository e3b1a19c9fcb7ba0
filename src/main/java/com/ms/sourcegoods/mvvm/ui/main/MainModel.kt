/*
 * Fires the main screen's startup requests through the HttpDataSource singleton when init is
 * called, which MainViewModel does once from its init block. The four chains start independently
 * and finish in no set order; only the two token requests are sequenced.
 */
package com.ms.sourcegoods.mvvm.ui.main

import com.ms.mvvmpower.base.BaseModel
import com.ms.mvvmpower.util.BSchedulers
import com.ms.sourcegoods.app.data.HttpDataSource
import com.ms.sourcegoods.app.data.SimpleObserver
import com.ms.sourcegoods.mvvm.vo.UserInfoVo

class MainModel : BaseModel() {
    fun init() {
        //获取token
        HttpDataSource.getInstance().getAppToken().flatMap {
            HttpDataSource.getInstance().getOtherToken()
        }.compose(BSchedulers.io2main()).subscribe(object : SimpleObserver<String>() {
            override fun onResult(data: String) {
            }
        })
        //app授权创建匿名用户
        HttpDataSource.getInstance().logInAnonymously().compose(BSchedulers.io2main())
            .subscribe(object : SimpleObserver<UserInfoVo>() {
                override fun onResult(data: UserInfoVo) {
                }
            })
        //获取启动页配置信息
        HttpDataSource.getInstance().loadLaunchData().compose(BSchedulers.io2main()).subscribe(object :
            SimpleObserver<Boolean>() {
            override fun onResult(data: Boolean) {
            }
        })
        //获取key-value数据
        HttpDataSource.getInstance().getKeyValue().subscribe(object : SimpleObserver<Boolean>() {
            override fun onResult(data: Boolean) {
            }
        })
    }
}
