/*
 * One-argument callback that BindingCommand2 hands each bound value to.
 */
package com.ms.mvvmpower.binding.command

/**
 * description：描述：带参数的绑定命令接口
 */
fun interface BindingConsumer<T> {
    fun call(t: T)
}
