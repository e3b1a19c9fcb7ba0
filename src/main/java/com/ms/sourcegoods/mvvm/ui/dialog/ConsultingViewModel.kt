package com.ms.sourcegoods.mvvm.ui.dialog

import androidx.databinding.ObservableField

import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.ui.EmptyModel

/**
 * Supplies the consulting dialog's bound text and commands. phone and wecaht start as a
 * placeholder resource string, and title is formatted with the app name. The three commands stay
 * null until ConsultingDialog assigns them. BaseApplication.instance must be set, or construction
 * throws.
 */
class ConsultingViewModel  : BaseViewModel<EmptyModel>(BaseApplication.instance!!){

    val phone = ObservableField<String>(Utils.getRes(R.string.text_null_content))
    val wecaht = ObservableField<String>(Utils.getRes(R.string.text_null_content))
    val title = ObservableField<String>(Utils.getRes(R.string.text_content_contact,Utils.getRes(R.string.app_name)))

    var dismissCommend : BindingCommand? = null

    var phoneCommend : BindingCommand? = null
    var wechatCommend : BindingCommand? = null

}
