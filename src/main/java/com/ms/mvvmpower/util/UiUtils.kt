package com.ms.mvvmpower.util

import java.lang.reflect.ParameterizedType
import com.ms.mvvmpower.base.BaseActivity
import com.ms.mvvmpower.base.BaseFragment
import com.ms.mvvmpower.base.BaseViewModel

object UiUtils {

    /**
     * The ViewModel class a page names as its second type argument.
     */
    fun <VM : BaseViewModel<*>> getClass(activity: BaseActivity<*, VM>): Class<VM> = viewModelClass(activity)

    fun <VM : BaseViewModel<*>> getClass(fragment: BaseFragment<*, VM>): Class<VM> = viewModelClass(fragment)

    @Suppress("UNCHECKED_CAST")
    private fun <VM> viewModelClass(page: Any): Class<VM> {
        var type = page.javaClass.genericSuperclass
        var cls: Class<*> = page.javaClass
        while (type !is ParameterizedType || type.actualTypeArguments.size < 2) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        return type.actualTypeArguments[1] as Class<VM>
    }
}
