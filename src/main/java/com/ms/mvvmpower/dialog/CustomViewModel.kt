/*
 * Holds the observable text and visibility state for CustomDialog's layout. It gives the title and
 * buttons default texts, and both buttons stay hidden until CustomDialog sets their text.
 */
package com.ms.mvvmpower.dialog

import androidx.databinding.ObservableField
import com.ms.mvvmpower.base.BaseApplication
import com.ms.mvvmpower.base.BaseViewModel
import com.ms.mvvmpower.base.EmptyModel
import com.ms.mvvmpower.binding.command.BindingCommand

/**
 * The !! throws if getInstance returns null when the view model is created.
 */
class CustomViewModel : BaseViewModel<EmptyModel>(BaseApplication.getInstance()!!) {
    //标题
    val title: ObservableField<String?> = ObservableField("提示")

    //内容
    val message: ObservableField<String?> = ObservableField("")

    //取消按钮文字
    val negativeBtn: ObservableField<String?> = ObservableField("取消")

    val negativeVisible= ObservableField(false)

    /**
     * A plain property, not an observable one, so replacing it sends no change notice to the
     * binding.
     */
    var negativeCommand: BindingCommand?=null

    //确定按钮文字
    val positiveBtn: ObservableField<String?> = ObservableField("确定")

    val positiveVisible= ObservableField(false)

    var positiveCommand: BindingCommand?=null

    // 两个按钮都显示时为true
    val viewVisible = ObservableField(positiveVisible.get()==true && negativeVisible.get()==true)

}
