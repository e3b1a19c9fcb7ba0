/*
 * Callbacks for share, more-share and download actions on a photo at a position.
 */
package com.ms.sourcegoods.mvvm.view.image

import com.ms.image.core.Photo

interface ViewClickListener {
    fun showShare(position: Int, photo: Photo)
    fun showMoreShare(position: Int, photo: Photo)
    fun showDownload(position: Int, photo: Photo)
}
