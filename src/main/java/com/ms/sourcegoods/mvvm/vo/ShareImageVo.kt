/*
 * Pairs an image value with its source string, both initially empty.
 */
package com.ms.sourcegoods.mvvm.vo

class ShareImageVo {
    var image = ""
    var imageSrc = ""
}
