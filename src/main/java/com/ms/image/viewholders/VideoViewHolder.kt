package com.ms.image.viewholders

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ms.image.widgets.video.ExoVideoView2

/** A video page: the video, with a cover picture over it until its first frame shows. */
class VideoViewHolder(itemView: ViewGroup, val videoView: ExoVideoView2, val cover: ImageView) :
    RecyclerView.ViewHolder(itemView)
