package com.ms.image.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ms.image.widgets.video.ExoVideoView

/** Customizes the pages; type is the page's Photo.itemType(). */
interface VHCustomizer {
    /** Called once for each page holder that is made, before it is first bound. */
    fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder)

    /** Called with the video view of a video page when that page is selected. */
    fun setExoVideoView(type: Int, exoVideoView: ExoVideoView)

    fun onViewClick(type: Int, view: View)

    fun onViewLongClick(type: Int, view: View): Boolean
}
