/*
 * Login view model with no state; unlike LaunchViewModel it passes no model instance.
 */
package com.ms.sourcegoods.mvvm.ui.login

import android.app.Application
import com.ms.mvvmpower.base.BaseViewModel

class LoginViewModel(app: Application) : BaseViewModel<LoginModel>(app) {
}
