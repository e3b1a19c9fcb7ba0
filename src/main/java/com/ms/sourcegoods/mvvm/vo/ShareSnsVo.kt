/*
 * A singleton, so these share settings are a single state for the whole app process.
 */
package com.ms.sourcegoods.mvvm.vo

object ShareSnsVo {
    val imageUrl = ArrayList<String>()
    var isVideo = false
    var title=""
}
