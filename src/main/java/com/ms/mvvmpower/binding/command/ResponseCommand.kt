package com.ms.mvvmpower.binding.command

import io.reactivex.functions.Function

/**
 * description：描述：带参数和带返回值的混合指令
 */
class ResponseCommand<T, R> {
    /**
     * Each constructor sets only one of execute or function, and each execute overload uses only
     * its own.
     */
    private var execute: BindingFunction<R> ? = null
    private var canExecute: BindingFunction<Boolean> ? = null
    private var function: Function<T, R> ? = null

    constructor(execute: BindingFunction<R>?) {
        this.execute = execute
    }

    constructor(execute: Function<T, R>?) {
        function = execute
    }

    constructor(execute: BindingFunction<R>?, canExecute: BindingFunction<Boolean>?) {
        this.execute = execute
        this.canExecute = canExecute
    }

    constructor(execute: Function<T, R>?, canExecute: BindingFunction<Boolean>?) {
        function = execute
        this.canExecute = canExecute
    }

    /**
     * execute wrapper
     *
     * @return the result for the function of execute
     */
    fun execute(): R? {
        var result: R? = null
        // Returns null when no no-argument action was given or the guard is false. A null result
        // therefore cannot show whether the call was skipped.
        if (execute != null && canExecute()) {
            result = execute!!.call()
        }
        return result
    }

    /**
     * get the canExecute value
     */
    private fun canExecute(): Boolean {
        return if (canExecute == null) {
            true
        } else canExecute!!.call()
    }

    /**
     * execute wrapper
     *
     * @param parameter the parameter for the function of execute
     * @return the result for the function of execute
     */
    @Throws(Exception::class)
    fun execute(parameter: T): R? {
        var result: R? = null
        // On a command built from a BindingFunction this returns null. Exceptions from function
        // reach the caller.
        if (function != null && canExecute()) {
            result = function!!.apply(parameter)
        }
        return result
    }
}
