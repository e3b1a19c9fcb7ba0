/*
 * Holds two mutable process-wide flags, exposed to Java as static fields.
 */
package com.ms.sourcegoods.app.autoshare.constant

object Constants {
    @JvmField
    var isVideo = false
    @JvmField
    var shareing = false
}
