/*
 * Serializable tab entry pairing a type number with a tab name.
 */
package com.ms.sourcegoods.mvvm.vo

import java.io.Serializable

class FindVpItemVo : Serializable {
    var type = 0
    var tabName = ""

    constructor(type: Int, tabName: String) {
        this.type = type
        this.tabName = tabName
    }

    /**
     * Leaves the defaults in place: type 0 and an empty name.
     */
    constructor()
}
