package com.ms.sourcegoods.app.autoshare

/**
 * 一次分享的选项：文案，是否自动填写、自动发表，是否显示加载框
 */
class Options {
    var text: String = ""
    var autoFill: Boolean = true
    var autoPost: Boolean = false
    var needShowLoading: Boolean = true
}
