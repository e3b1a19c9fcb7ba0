/*
 * Base model whose onCleared does nothing by default.
 */
package com.ms.mvvmpower.base

open class BaseModel : IModel {

    override fun onCleared() {
    }

}
