/*
 * Login activity that only binds the login layout to LoginViewModel through the loginViewModel
 * binding variable.
 */
package com.ms.sourcegoods.mvvm.ui.login

import android.os.Bundle
import com.ms.mvvmpower.base.BaseActivity
import com.ms.sourcegoods.BR
import com.ms.sourcegoods.R
import com.ms.sourcegoods.databinding.UiLoginBinding

class LoginUI : BaseActivity<UiLoginBinding, LoginViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ui_login
    }

    override fun initVariableId(): Int {
        return BR.loginViewModel
    }
}
