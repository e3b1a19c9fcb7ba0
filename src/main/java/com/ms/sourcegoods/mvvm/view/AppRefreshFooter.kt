package com.ms.sourcegoods.mvvm.view

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 上拉加载尾：居中的加载圈
 */
class AppRefreshFooter(context: Context) : SimpleComponent(spinner(context)), RefreshFooter
