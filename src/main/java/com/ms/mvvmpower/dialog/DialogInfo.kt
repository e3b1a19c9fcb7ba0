/*
 * Carries a dialog's message, title, button texts and commands. Only the message is required,
 * negativeStr defaults to null, and the title and positive text have defaults.
 */
package com.ms.mvvmpower.dialog

import com.ms.mvvmpower.binding.command.BindingCommand

/**
 * 对话框信息
 * 用法:dialogInfo=DialogInfo("确认重启设备吗？").apply {
 *     positiveStr= "确定"
 *     negativeStr="取消"
 * }
 */
class DialogInfo (
    val message:String

) {
    var title: String="提示"
    var positiveStr:String="确定"
    var positiveCommand:BindingCommand?=null
    var negativeStr:String?=null
    var negativeCommand:BindingCommand?=null
}
