package com.ms.image.widgets.video

import android.content.Context
import android.util.AttributeSet

/** The video view of the viewer's video pages, which tells its listeners when its page is dragged. */
class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExoVideoView(context, attrs) {

    interface Listener {
        fun onDrag(view: ExoVideoView2, fraction: Float)
        fun onRestore(view: ExoVideoView2, fraction: Float)
        fun onRelease(view: ExoVideoView2)
    }

    internal val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    override fun release() {
        super.release()
        listeners.clear()
    }
}
