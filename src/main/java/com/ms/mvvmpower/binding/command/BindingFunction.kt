/*
 * Callback returning a value; the commands use it with Boolean as their guard.
 */
package com.ms.mvvmpower.binding.command

/**
 * description：描述：绑定返回结果的命令接口
 */
fun interface BindingFunction<T> {
    fun call(): T
}
