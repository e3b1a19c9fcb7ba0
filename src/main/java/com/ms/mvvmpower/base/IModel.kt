package com.ms.mvvmpower.base

/**
 *   没有生命周期，但拥有model销毁时通知生命周期感应
 */
interface IModel {

    /**
     * 当model销毁时会通知
     * 可以在这个方法里解绑回调
     */
    fun onCleared()

}
