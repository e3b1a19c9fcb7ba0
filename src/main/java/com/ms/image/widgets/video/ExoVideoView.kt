package com.ms.image.widgets.video

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize

/**
 * A TextureView that plays one video with its own ExoPlayer, fitted inside the view. prepare()
 * loads the video without playing it; the viewer starts it when its page is selected.
 */
open class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {

    interface VideoRenderedListener {
        fun onRendered(view: ExoVideoView)
    }

    private var player: SimpleExoPlayer? = null
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private var renderedListener: VideoRenderedListener? = null
    private var videoSize: VideoSize? = null
    private var playOnResume = false

    fun player(): SimpleExoPlayer? = player

    /** Kept for the players this view makes from now on, and added to the current one. */
    fun addAnalyticsListener(listener: AnalyticsListener) {
        analyticsListeners.add(listener)
        player?.addAnalyticsListener(listener)
    }

    fun setVideoRenderedCallback(listener: VideoRenderedListener?) {
        renderedListener = listener
    }

    fun prepare(url: String) {
        player?.release()
        player = SimpleExoPlayer.Builder(context).build().also { player ->
            player.setVideoTextureView(this)
            analyticsListeners.forEach { player.addAnalyticsListener(it) }
            player.addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    renderedListener?.onRendered(this@ExoVideoView)
                }

                override fun onVideoSizeChanged(size: VideoSize) {
                    videoSize = size
                    fitVideo()
                }
            })
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        }
    }

    fun play() {
        player?.play()
    }

    /** Pauses, remembering whether the video was playing so that resume() goes on with it. */
    fun pause() {
        playOnResume = player?.playWhenReady == true
        player?.pause()
    }

    fun resume() {
        if (playOnResume) player?.play()
        playOnResume = false
    }

    /** Stops the video and puts it back at its start. */
    fun reset() {
        playOnResume = false
        player?.pause()
        player?.seekTo(0)
    }

    open fun release() {
        player?.release()
        player = null
        analyticsListeners.clear()
        renderedListener = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitVideo()
    }

    // The texture fills the view; scale it down on one axis so the picture keeps its shape.
    private fun fitVideo() {
        val size = videoSize ?: return
        if (width == 0 || height == 0 || size.width == 0 || size.height == 0) return
        val videoWidth = size.width * size.pixelWidthHeightRatio
        val scale = minOf(width / videoWidth, height.toFloat() / size.height)
        setTransform(Matrix().apply {
            setScale(videoWidth * scale / width, size.height * scale / height, width / 2f, height / 2f)
        })
    }
}
