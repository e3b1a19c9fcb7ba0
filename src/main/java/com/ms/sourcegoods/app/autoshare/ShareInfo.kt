/*
 * Process-wide auto-share state: the current Options plus selected and waiting image counts, which
 * change only together.
 */
package com.ms.sourcegoods.app.autoshare

import android.text.TextUtils

/**
 * 自动分享信息
 */
object ShareInfo {

    var selectedImageCount: Int = 0
        private set

    var waitingImageCount: Int = 0
        private set

    var options = Options()

    /**
     * False when options.text is null or empty.
     */
    fun hasText() = !TextUtils.isEmpty(options.text)

    fun setImageCount(
        selectedImageCount: Int,
        waitingImageCount: Int
    ) {
        this.selectedImageCount = selectedImageCount
        this.waitingImageCount = waitingImageCount
    }
}
