/*
 * Result of an upload-token request: error code, message and token.
 */
package com.ms.sourcegoods.mvvm.vo

class UpTokenResult {
    var errcode:Int=0
    var errmsg: String? = null
    var uptoken: String? = null
}
