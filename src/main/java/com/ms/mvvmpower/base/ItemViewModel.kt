/*
 * Base for list item models, holding the page ViewModel they belong to.
 */
package com.ms.mvvmpower.base

/**
 * description：描述：Item类ViewModel的基类，所有的Item类ViewModel都需要继承此类<br></br>
 */
open class ItemViewModel<VM : BaseViewModel<*>>(viewModel: VM) {

    protected var viewModel: VM = viewModel
}
