package com.ms.sourcegoods.mvvm.ui.dialog

import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.sourcegoods.mvvm.ui.EmptyModel

/**
 * Holds the two commands the privacy layout binds to. PrivacyDialog assigns both in initView, and
 * they stay null before that.
 */
class PrivacyViewModel  : BaseViewModel<EmptyModel>(BaseApplication.instance!!){


    var dismissCommend : BindingCommand? = null

    var agreeCommend : BindingCommand? = null

}
