/*
 * Hooks that BaseFragment calls at fixed lifecycle points, plus the switch for EventBus
 * registration.
 */
package com.ms.mvvmpower.base

interface IBaseView {
    /**
     * 初始化界面传递参数
     */
    fun initParam()

    /**
     * 初始化控件
     */
    fun initData()

    /**
     * 初始化ViewModel事件观察
     */
    fun initViewObservable()

    /**
     * 加载数据，子类可选择性实现
     */
    fun loadData()

    /**
     * 是否使用 EventBus
     */
    fun useBus(): Boolean
}
