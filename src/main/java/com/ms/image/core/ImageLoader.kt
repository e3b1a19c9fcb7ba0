package com.ms.image.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ms.image.widgets.video.ExoVideoView2

/**
 * Fills a page's views when the page is bound; each overload is for one page type and loads
 * nothing unless overridden.
 */
interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}

    fun load(view: SubsamplingScaleImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}

    fun load(exoVideoView: ExoVideoView2, cover: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {}
}
