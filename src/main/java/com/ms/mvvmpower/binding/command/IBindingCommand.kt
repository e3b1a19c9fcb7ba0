/*
 * Contract for an object triggered through a single no-argument execute.
 */
package com.ms.mvvmpower.binding.command

/**
 * description：描述：绑定处理接口
 */
interface IBindingCommand {
    fun execute()
}
