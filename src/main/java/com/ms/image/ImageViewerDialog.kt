/*
 * Shows Photo items full screen in a dialog over the activity, one page each in a ViewPager2, and
 * tracks the selected page so that only its video plays. A page change sets wanted and calls
 * selectWanted, which waits for the layout pass and then calls select. select resets the previous
 * video, tells the callback and starts the new one. Each page is a DragPage that takes vertical
 * drags to move itself and fade the black backdrop, then springs back or slides off and closes.
 * The dialog closes on activity destroy or through the shared ImageViewerActionViewModel, and on
 * close reports the last page once and removes the adapter.
 */
package com.ms.image

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.ms.image.core.ImageLoader
import com.ms.image.core.OverlayCustomizer
import com.ms.image.core.Photo
import com.ms.image.core.VHCustomizer
import com.ms.image.core.ViewerCallback
import com.ms.image.utils.Config
import com.ms.image.viewholders.VideoViewHolder
import com.ms.image.widgets.video.ExoVideoView
import com.ms.image.widgets.video.ExoVideoView2
import kotlin.math.abs

/**
 * These match Photo.itemType(). Any other value, such as 1, builds a plain ImageView page.
 */
private const val TYPE_SUBSAMPLING = 2
private const val TYPE_VIDEO = 3

/** A page dragged by more than this part of its height closes the viewer when let go. */
private const val DISMISS_FRACTION = 0.12f

/**
 * The full-screen viewer: a ViewPager2 of pages (an ImageView, a SubsamplingScaleImageView or a
 * video by Photo.itemType()), the overlay on top, and a drag up or down to close. The selected
 * video plays; the others stay paused.
 */
internal class ImageViewerDialog(
    private val activity: FragmentActivity,
    private val loader: ImageLoader,
    private val photos: List<Photo>,
    initPosition: Int,
    private val vhCustomizer: VHCustomizer?,
    overlayCustomizer: OverlayCustomizer?,
    private val callback: ViewerCallback?
) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen), LifecycleEventObserver {

    /**
     * The ViewModel is scoped to the activity, so other code with the same activity gets this same
     * instance.
     */
    private val actions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
    /**
     * Stored once, so onClosed can tell whether the ViewModel still points at this dialog rather
     * than a newer one.
     */
    private val dismissAction = { dismiss() }
    /**
     * The root's background. The window background is made transparent, so the activity shows
     * through as a drag lowers its alpha.
     */
    private val backdrop = ColorDrawable(Color.BLACK)
    private val pager = ViewPager2(context)
    /**
     * ViewPager2's inner RecyclerView, used to find page holders by position.
     */
    private val recycler = pager.getChildAt(0) as RecyclerView
    /**
     * Clamped into the list, and an empty list gives 0. Example: with 5 photos and initPosition 9,
     * this gives 4.
     */
    private var wanted = initPosition.coerceIn(0, maxOf(photos.size - 1, 0))
    private var selected: RecyclerView.ViewHolder? = null
    /**
     * Kept beside selected because a reused holder can return at another position and must then be
     * selected again.
     */
    private var selectedPosition = -1
    /**
     * The one video allowed to play. It is reset before another is chosen.
     */
    private var playing: ExoVideoView? = null
    /**
     * Ensures onRelease is sent at most once, whether from a drag-out or from closing.
     */
    private var released = false

    init {
        val root = FrameLayout(context)
        root.background = backdrop
        pager.adapter = PageAdapter()
        // Set without animation before the callback is registered, so the first page is picked up
        // by onViewAttachedToWindow instead.
        pager.setCurrentItem(wanted, false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                wanted = position
                selectWanted()
            }
        })
        root.addView(pager, MATCH_PARENT, MATCH_PARENT)
        // The overlay is added after the pager, so it draws on top.
        overlayCustomizer?.provideView(root)?.let { root.addView(it) }
        setContentView(root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This replaces any earlier dialog's action, so the ViewModel's dismiss() reaches the
        // newest viewer.
        actions.dismissAction = dismissAction
        activity.lifecycle.addObserver(this)
        // Every dismiss, whatever caused it, ends in onClosed.
        setOnDismissListener { onClosed() }
    }

    // Page changes are also reported during a layout pass; a view that the callbacks resize then
    // would keep its old size, so the page is selected once the pass is over.
    private fun selectWanted() {
        // If no holder is laid out at that position yet, nothing happens, and
        // onViewAttachedToWindow tries again when the page attaches.
        recycler.post { recycler.findViewHolderForAdapterPosition(wanted)?.let { select(it) } }
    }

    private fun select(holder: RecyclerView.ViewHolder) {
        val position = holder.layoutPosition
        // A repeat select of the same page, from both the page callback and attach, is ignored, so
        // the callback fires once and the video does not restart.
        if (holder === selected && position == selectedPosition) return
        selected = holder
        selectedPosition = position
        // The old video is paused and rewound first. Non-video pages leave playing null.
        playing?.reset()
        playing = (holder as? VideoViewHolder)?.videoView
        // The customizer gets the video view before the callback and before play starts.
        playing?.let { vhCustomizer?.setExoVideoView(TYPE_VIDEO, it) }
        callback?.onPageSelected(position, holder)
        playing?.play()
    }

    private fun release() {
        if (released) return
        released = true
        // Nothing is reported if no page was ever selected.
        selected?.let { callback?.onRelease(it, (it.itemView as DragPage).media) }
    }

    private fun onClosed() {
        // Unhooks from the activity and the ViewModel first, so neither calls back into the closed
        // dialog.
        activity.lifecycle.removeObserver(this)
        // The action is cleared only when a newer dialog has not already replaced it.
        if (actions.dismissAction === dismissAction) actions.dismissAction = null
        release()
        // Recycles every page, cached ones too, which frees their players.
        pager.adapter = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // This dismiss also runs onClosed through the dismiss listener.
        if (event == Lifecycle.Event.ON_DESTROY) dismiss()
    }

    /**
     * The holder for picture pages. Video pages use VideoViewHolder for its extra views.
     */
    private class PageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = photos.size

        /**
         * Example: a Photo whose itemType() is 2 gets a SubsamplingScaleImageView page.
         */
        override fun getItemViewType(position: Int) = photos[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val media = when (viewType) {
                TYPE_VIDEO -> ExoVideoView2(context)
                TYPE_SUBSAMPLING -> SubsamplingScaleImageView(context)
                else -> ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            }
            val page = DragPage(context, media)
            val holder = if (media is ExoVideoView2) {
                val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
                // The cover is added after the media, so it draws above the video.
                page.addView(cover, MATCH_PARENT, MATCH_PARENT)
                VideoViewHolder(page, media, cover)
            } else PageHolder(page)
            // The page keeps its holder, so drag callbacks can pass it on.
            page.holder = holder
            media.setOnClickListener { vhCustomizer?.onViewClick(viewType, it) }
            // Without a customizer this returns false, so the long press is not consumed.
            media.setOnLongClickListener { vhCustomizer?.onViewLongClick(viewType, it) ?: false }
            // Runs once for each holder that is created, before its first bind.
            vhCustomizer?.initialize(viewType, holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The loader overload is chosen from the holder and media types fixed at creation,
            // which follow the view type.
            val media = (holder.itemView as DragPage).media
            when {
                holder is VideoViewHolder -> loader.load(holder.videoView, holder.cover, photos[position], holder)
                media is SubsamplingScaleImageView -> loader.load(media, photos[position], holder)
                else -> loader.load(media as ImageView, photos[position], holder)
            }
        }

        // The first layout attaches the selected page before any page change is reported.
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            // Only the wanted page starts a selection, and neighbouring pages that attach do not.
            if (holder.layoutPosition == wanted) selectWanted()
        }

        /**
         * A video page's player is released when its holder is recycled. onClosed relies on this
         * when it removes the adapter.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as? VideoViewHolder)?.videoView?.release()
        }
    }

    /** A page that follows a vertical drag, and closes the viewer or springs back when let go. */
    private inner class DragPage(context: Context, val media: View) : FrameLayout(context) {
        lateinit var holder: RecyclerView.ViewHolder
        /**
         * Movement under the system touch slop never starts a drag.
         */
        private val slop = ViewConfiguration.get(context).scaledTouchSlop
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        init {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(media, MATCH_PARENT, MATCH_PARENT)
        }

        /**
         * A tiled picture zoomed past its minimum scale keeps vertical moves for panning, so no
         * drag starts.
         */
        private fun zoomed() = (media as? SubsamplingScaleImageView)?.let { it.isReady && it.scale > it.minScale } ?: false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    downY = ev.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = abs(ev.rawY - downY)
                    // Example: with a slop under 40 px, a move of 40 px down and 15 across starts
                    // a drag, because 40 > 30. A move of 40 down and 25 across does not, because
                    // 40 < 50, which leaves it to the pager's swipe.
                    dragging = ev.pointerCount == 1 && dy > slop && dy > 2 * abs(ev.rawX - downX) && !zoomed()
                    // Keeps the ViewPager2 and its RecyclerView from taking the gesture as a page
                    // swipe.
                    if (dragging) parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning true takes the rest of the gesture from the child view, and it then
            // arrives in onTouchEvent.
            return dragging
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (!dragging) return super.onTouchEvent(ev)
            // Raw screen coordinates are used because the page itself moves, which would shift its
            // local coordinates.
            translationY = ev.rawY - downY
            val fraction = abs(translationY) / height
            when (ev.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    // The backdrop is fully gone at half the page height. Example: at 25% of the
                    // height, alpha is (1 - 0.5) × 255, which becomes 127.
                    backdrop.alpha = ((1 - fraction * 2).coerceIn(0f, 1f) * 255).toInt()
                    callback?.onDrag(holder, media, fraction)
                    (media as? ExoVideoView2)?.listeners?.forEach { it.onDrag(media, fraction) }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    // A cancel always springs back. Example: a 2000 px page lifted after 300 px
                    // gives 0.15 > 0.12, so it leaves.
                    if (ev.actionMasked == MotionEvent.ACTION_UP && fraction > DISMISS_FRACTION) leave() else restore(fraction)
                }
            }
            return true
        }

        private fun restore(fraction: Float) {
            animate().translationY(0f).setDuration(Config.DURATION_TRANSITION).start()
            backdrop.alpha = 255
            // The callback gets 0 to match the page's return, while video listeners get the
            // fraction it returned from.
            callback?.onDrag(holder, media, 0f)
            (media as? ExoVideoView2)?.listeners?.forEach { it.onRestore(media, fraction) }
        }

        private fun leave() {
            (media as? ExoVideoView2)?.listeners?.forEach { it.onRelease(media) }
            // Reports the closing page before the exit animation, so the release() in onClosed
            // sends nothing more.
            release()
            // Slides a full page height off in the drag's direction, and dismisses only after
            // that.
            animate().translationY(if (translationY > 0) height.toFloat() else -height.toFloat())
                .setDuration(Config.DURATION_TRANSITION).withEndAction { dismiss() }.start()
        }
    }
}
