/*
 * Empty model for the login screen, adding nothing to BaseModel.
 */
package com.ms.sourcegoods.mvvm.ui.login

import com.ms.mvvmpower.base.BaseModel

class LoginModel : BaseModel() {
}
