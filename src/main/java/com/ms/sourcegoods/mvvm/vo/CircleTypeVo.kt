/*
 * Holds five string values, s1 to s5, each with a matching header string. All ten start empty.
 */
package com.ms.sourcegoods.mvvm.vo

class CircleTypeVo {
    var s1 = ""
    var s2 = ""
    var s3 = ""
    var s4 = ""
    var s5 = ""

    var s1Header = ""
    var s2Header = ""
    var s3Header = ""
    var s4Header = ""
    var s5Header = ""

    /**
     * Lists all ten fields by name for logging.
     */
    override fun toString(): String {
        return "CircleTypeVo(s1='$s1', s2='$s2', s3='$s3', s4='$s4', s5='$s5', s1Header='$s1Header', s2Header='$s2Header', s3Header='$s3Header', s4Header='$s4Header', s5Header='$s5Header')"
    }
}
