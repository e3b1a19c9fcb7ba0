/*
 * Collects an optional customizer, overlay and callback through chainable setters. Each show()
 * then opens a new ImageViewerDialog with the current settings.
 */
package com.ms.image

import androidx.fragment.app.FragmentActivity
import com.ms.image.core.ImageLoader
import com.ms.image.core.OverlayCustomizer
import com.ms.image.core.Photo
import com.ms.image.core.VHCustomizer
import com.ms.image.core.ViewerCallback

/** Sets up a full-screen viewer over photos in activity, opening at initPosition. */
class ImageViewerBuilder(
    private val activity: FragmentActivity,
    private val imageLoader: ImageLoader,
    private val photos: List<Photo>,
    private val initPosition: Int = 0
) {
    private var vhCustomizer: VHCustomizer? = null
    private var overlayCustomizer: OverlayCustomizer? = null
    private var viewerCallback: ViewerCallback? = null

    fun setVHCustomizer(customizer: VHCustomizer) = apply { vhCustomizer = customizer }

    fun setOverlayCustomizer(customizer: OverlayCustomizer) = apply { overlayCustomizer = customizer }

    fun setViewerCallback(callback: ViewerCallback) = apply { viewerCallback = callback }

    fun show() {
        // photos is copied, so later changes to the caller's list do not reach an open viewer.
        ImageViewerDialog(
            activity, imageLoader, photos.toList(), initPosition, vhCustomizer, overlayCustomizer, viewerCallback
        ).show()
    }
}
