/*
 * Single-method interface, usable as a lambda, taking one nullable argument.
 */
package com.ms.mvvmpower.view.picker

fun interface OnDismissListener {
    fun onDismiss(o: Any?)
}
