/*
 * Supplies the image viewer's loading logic: pictures and video covers for ImageVo items go
 * through GlideManager, which also receives the row's loading ProgressBar. Video rows show the
 * cover first and hide it once the first frame renders. Load errors are written into the row's
 * errorPlaceHolder text. The player is prepared only after its listeners are attached.
 */
package com.ms.sourcegoods.mvvm.view.image

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ms.image.core.ImageLoader
import com.ms.image.core.Photo
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ms.image.widgets.video.ExoVideoView
import com.ms.image.widgets.video.ExoVideoView2
import com.ms.mvvmpower.util.GlideManager
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.vo.ImageVo
import java.io.IOException

class MyImageLoader : ImageLoader {
    override fun load(
        view: SubsamplingScaleImageView,
        photo: Photo,
        holder: RecyclerView.ViewHolder
    ) {
        super.load(view, photo, holder)
    }

    /**
     * Runs the base load first, then loads the ImageVo url. Items that are not ImageVo, or have a
     * null url, get nothing beyond the base behaviour.
     */
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        super.load(view, data, viewHolder)
        val imageVo = data as? ImageVo ?: return
        val url = imageVo.url ?: return
        // The row layout must contain a ProgressBar with id loadingView, because this cast does
        // not allow null.
        val loadingView = findLoadingView(viewHolder) as ProgressBar
        GlideManager.loaderBigPicture(view.context, loadingView, view, url)
    }

    override fun load(
        exoVideoView: ExoVideoView2, cover: ImageView, data: Photo,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // Returns before the cover is shown or the player prepared when the item is not an ImageVo
        // or has no url.
        val imageVo = data as? ImageVo ?: return
        val url = imageVo.url ?: return
        // Show the cover image until the first video frame is rendered
        cover.visibility = View.VISIBLE
        val loadingView = findLoadingView(viewHolder) as ProgressBar
        GlideManager.loaderBigPicture(cover.context, loadingView, cover, url)
        val playerControlView = viewHolder.find<PlayerControlView>(R.id.playerControlView)
        // The error text shown is the IOException message from the failed media load.
        exoVideoView.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadError(
                eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData, error: IOException,
                wasCanceled: Boolean
            ) {
                viewHolder.find<TextView>(R.id.errorPlaceHolder)?.text = error.message
            }
        })
        // Hides the cover on the first rendered frame, so the picture loaded above stays visible
        // only while the video is starting.
        exoVideoView.setVideoRenderedCallback(object : ExoVideoView.VideoRenderedListener {
            override fun onRendered(view: ExoVideoView) {
                cover.visibility = View.GONE
            }
        })
        exoVideoView.addListener(object : ExoVideoView2.Listener {
            override fun onDrag(view: ExoVideoView2, fraction: Float) {
            }

            override fun onRelease(view: ExoVideoView2) {
            }

            override fun onRestore(view: ExoVideoView2, fraction: Float) {
            }
        })
        // Runs after all listeners are registered, so they are in place for the first load and
        // render events.
        exoVideoView.prepare(url)
    }

    private fun findLoadingView(viewHolder: RecyclerView.ViewHolder): View? {
        return viewHolder.itemView.findViewById(R.id.loadingView)
    }

    /**
     * Looks the id up in the row's itemView and returns it as whatever view type the caller asks
     * for.
     */
    fun <T : View> RecyclerView.ViewHolder.find(id: Int): T {
        return itemView.findViewById(id)
    }
}
