/*
 * Wraps a one-argument consumer with an optional Boolean guard; execute passes the value to the
 * consumer only when the guard is absent or returns true.
 */
package com.ms.mvvmpower.binding.command

/**
 * description：描述：带参数的绑定命令<br></br>
 */
class BindingCommand2<T> {
    private val consumer: BindingConsumer<T>
    /**
     * Stays null with the first constructor, or when the second is given null, and then every call
     * runs.
     */
    private var canExecute0: BindingFunction<Boolean> ? = null

    constructor(execute: BindingConsumer<T>) {
        consumer = execute
    }

    constructor(execute: BindingConsumer<T>, canExecute0: BindingFunction<Boolean>?) {
        consumer = execute
        this.canExecute0 = canExecute0
    }

    /**
     * execute wrapper
     */
    fun execute(parameter: T) {
        if (canExecute0()) {
            consumer.call(parameter)
        }
    }

    /**
     * get the canExecute0 value
     */
    private fun canExecute0(): Boolean {
        return if (canExecute0 == null) {
            true
        } else canExecute0!!.call()
    }
}
