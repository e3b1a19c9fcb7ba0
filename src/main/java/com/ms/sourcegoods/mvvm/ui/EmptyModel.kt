package com.ms.sourcegoods.mvvm.ui

import com.ms.mvvmpower.base.BaseModel

/**
 * 空白Model，针对不执行逻辑的页面，弹dialog
 */
class EmptyModel : BaseModel()
