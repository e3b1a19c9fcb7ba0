/*
 * Item model carrying an integer itemType, 0 until multiItemType or a subclass sets it, to tell
 * item kinds apart.
 */
package com.ms.mvvmpower.base

/**
 * description：描述：多类型item，
 * 通过itemType识别
 */
open class MultiItemViewModel<VM : BaseViewModel<*>>(viewModel: VM) : ItemViewModel<VM>(viewModel) {
    var itemType = 0
        protected set

    fun multiItemType(multiType: Int) {
        this.itemType = multiType
    }
}
