package com.ms.image.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

interface ViewerCallback {
    /** A page is dragged down (or up) by fraction of its height; 0 once it springs back. */
    fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float)

    /** The viewer closes, with the page shown last. */
    fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View)

    fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder)
}
