/*
 * No-argument callback for bound commands; being a fun interface, a lambda can implement it.
 */
package com.ms.mvvmpower.binding.command

/**
 * description：描述：普通绑定命令接口
 */
fun interface BindingAction {
    fun call()
}
