package com.ms.mvvmpower.binding.command

/**
 * This class is provides a simple encapsulation on our Android Command.
 *
 *
 * 这个类是对android命令的简单封装
 *
 *
 * 可传入canExecute0，返回false时不执行命令，例如：
 *
 * ```
 * BindingCommand commitCommand = new BindingCommand(() -> {},() -> checkForm());
 * ```
 */
class BindingCommand {
    private val execute: BindingAction ?
    private var canExecute0: BindingFunction<Boolean> ? = null

    constructor(execute: BindingAction) {
        this.execute = execute
    }

    constructor(execute: BindingAction, canExecute0: BindingFunction<Boolean>) {
        this.execute = execute
        this.canExecute0 = canExecute0
    }

    /**
     * execute wrapper
     */
    fun execute() {
        // Runs only when the guard allows it. Without a guard the action runs on every call.
        if (execute != null && canExecute0()) {
            execute.call()
        }
    }

    /**
     * get the canExecute0 value
     */
    private fun canExecute0(): Boolean {
        // A missing guard counts as true.
        return if (canExecute0 == null) {
            true
        } else canExecute0!!.call()
    }

}
