/*
 * Customizes an image and video viewer: process registers this object with the builder as
 * view-holder customizer, overlay provider and viewer callback, and with the activity lifecycle.
 * Callbacks reach it only after that registration. provideView builds the overlay with top bar,
 * page indicator, description and download and share buttons. Its clicks report the item at
 * currentPosition to the listener. onPageSelected keeps currentPosition, the indicator and the
 * description in step with the pager, and for video pages schedules a delayed task that hooks the
 * player controls to the player. Dragging fades the overlay, and releasing fades it out and
 * detaches this object from the activity lifecycle.
 */
package com.ms.sourcegoods.mvvm.view.image

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ms.image.ImageViewerActionViewModel
import com.ms.image.ImageViewerBuilder
import com.ms.image.core.OverlayCustomizer
import com.ms.image.core.Photo
import com.ms.image.core.VHCustomizer
import com.ms.image.core.ViewerCallback
import com.ms.image.utils.Config
import com.ms.image.viewholders.VideoViewHolder
import com.ms.image.widgets.video.ExoVideoView
import com.ms.sourcegoods.R
import com.ms.sourcegoods.mvvm.view.ElevationImageView
import com.ms.sourcegoods.mvvm.vo.ImageVo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class CustomViewer : LifecycleObserver, VHCustomizer, OverlayCustomizer, ViewerCallback {
    private var activity: FragmentActivity? = null
    private var indicator: TextView? = null
    private var exText: TextView? = null
    private var pre: TextView? = null
    private var next: TextView? = null
    private var videoTask: Disposable? = null
    private var clPicTop: ConstraintLayout? = null
    private var ll_photo_bottom: LinearLayout? = null
    /**
     * Stays -1 until onPageSelected stores a valid page. Every click handler reads it at click
     * time to pick the item from mediasList.
     */
    private var currentPosition = -1
    private var playerControlView: PlayerControlView? = null
    private var listener: ViewClickListener? = null
    private var indicatorShow: Boolean = false
    private var viewerActions: ImageViewerActionViewModel? = null

    private var mediasList: ArrayList<Photo> = arrayListOf()

    private var exoVideoView: ExoVideoView? = null

    private var url: String? = null
    private var builder: ImageViewerBuilder? = null


    fun process(
        activity: FragmentActivity,
        builder: ImageViewerBuilder,
        mediasList: ArrayList<Photo>,
        indicatorShow: Boolean = false,
        listener: ViewClickListener? = null
    ) {
        this.activity = activity
        this.listener = listener
        this.indicatorShow = indicatorShow
        this.builder = builder
        this.mediasList = mediasList

        // The view model is scoped to the activity, so dismiss() on it reaches the same instance
        // the viewer shares within that activity.
        viewerActions = ViewModelProvider(activity).get(ImageViewerActionViewModel::class.java)
        // Lets the activity's resume, pause and destroy events drive the video view. release()
        // removes this observer again.
        activity.lifecycle.addObserver(this)
        builder.setVHCustomizer(this)
        builder.setOverlayCustomizer(this)
        builder.setViewerCallback(this)
    }


    override fun setExoVideoView(type: Int, exoVideoView: ExoVideoView) {
        this.exoVideoView = exoVideoView
    }

    /**
     * Returns true for every type, so the long press is consumed even when the type is not 1.
     */
    override fun onViewLongClick(type: Int, view: View): Boolean {
        when (type) {
            1 -> {
                // Guards the index. For example, with 3 items a position of 2 passes and a
                // position of 3 is skipped.
                if (mediasList.size > currentPosition)
                    listener?.showMoreShare(currentPosition, mediasList[currentPosition])
            }
        }
        return true
    }

    override fun onViewClick(type: Int, view: View) {
        when (type) {
            // Types 1 and 2 flip each bar on its own. If one bar is visible and the other gone,
            // they swap rather than sync.
            1, 2 -> {
                if (clPicTop != null)
                    clPicTop?.visibility =
                        if (clPicTop?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (ll_photo_bottom != null)
                    ll_photo_bottom?.visibility =
                        if (ll_photo_bottom?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // 3: video item
            3 -> {
                if (mediasList.size > currentPosition)
                    listener?.showMoreShare(currentPosition, mediasList[currentPosition])
            }
        }
    }

    /**
     * Every holder gets the photo overlay layout. Type 3 holders also get the video layout, and
     * the field keeps the control view of the most recently initialized video holder.
     */
    override fun initialize(type: Int, viewHolder: RecyclerView.ViewHolder) {
        val itemView = viewHolder.itemView as? ViewGroup ?: return
        itemView.addView(
            (inflate(
                itemView,
                R.layout.item_photo_custom_layout
            ))
        )
        if (type == 3) {
            (viewHolder.itemView as? ViewGroup)?.addView(
                (inflate(
                    itemView,
                    R.layout.item_video_custom_layout
                ))
            )
            playerControlView = viewHolder.find(R.id.playerControlView)
            playerControlView?.visibility= View.VISIBLE
        }
    }

    override fun provideView(parent: ViewGroup): View? {
        // Inflated without attaching it to parent. The returned view is what gets added.
        val view = inflate(parent, R.layout.layout_image_indicator)
        val ivMore: ElevationImageView = view.findViewById(R.id.ivMore)
        val llPhotoDownLoad: LinearLayout = view.findViewById(R.id.llPhotoDownLoad)
        val llPhotoShare: LinearLayout = view.findViewById(R.id.llPhotoShare)
        indicator = view.findViewById(R.id.indicator)
        exText = view.findViewById(R.id.exText)
        clPicTop = view.findViewById(R.id.clPicTop)
        ll_photo_bottom = view.findViewById(R.id.ll_photo_bottom)
        val rlIndicator: RelativeLayout = view.findViewById(R.id.rlIndicator)

        val ivBack: ElevationImageView = view.findViewById(R.id.ivBack)
        // currentPosition is read when the click happens, so the handler follows the page shown at
        // that moment.
        ivMore.setOnClickListener {
            if (currentPosition >= mediasList.size) return@setOnClickListener
            listener?.showMoreShare(currentPosition, mediasList[currentPosition])
        }
        ivBack.setOnClickListener { viewerActions?.dismiss() }
        // INVISIBLE hides the indicator but keeps its space in the layout.
        if (indicatorShow) rlIndicator.visibility = View.VISIBLE
        else
            rlIndicator.visibility = View.INVISIBLE

        llPhotoDownLoad.setOnClickListener {
            if (currentPosition >= mediasList.size) return@setOnClickListener
            listener?.showDownload(currentPosition, mediasList[currentPosition])
        }
        llPhotoShare.setOnClickListener {
            if (currentPosition >= mediasList.size) return@setOnClickListener
            listener?.showShare(currentPosition, mediasList[currentPosition])
        }

        return view
    }

    override fun onDrag(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        if (playerControlView != null)
            // Alpha falls as the drag grows. A fraction of 0 gives 1.2, 0.02 gives 1.0, 0.12 gives
            // 0, and a larger fraction gives a negative value.
            playerControlView?.alpha = (0.12f - fraction) * 10
        if (clPicTop != null)
            clPicTop?.alpha = (0.12f - fraction) * 10
        if (ll_photo_bottom != null)
            ll_photo_bottom?.alpha = (0.12f - fraction) * 10
        // Forces both bars visible so that bars hidden by a tap also take part in the fade.
        clPicTop?.visibility = View.VISIBLE
        ll_photo_bottom?.visibility = View.VISIBLE
    }

    /**
     * Fades the decor, bars and controls to 0 over 200 ms, then detaches from the lifecycle.
     * Afterwards activity is null and no resume, pause or destroy events arrive.
     */
    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        val decor: View? = viewHolder.find(R.id.customizeDecor)
        decor?.animate()?.setDuration(200L)?.alpha(0f)?.start()

        clPicTop?.animate()?.setDuration(200L)?.alpha(0f)?.start()
        ll_photo_bottom?.animate()?.setDuration(200L)?.alpha(0f)
            ?.start()
        if (playerControlView != null)
            playerControlView?.animate()?.setDuration(200L)?.alpha(0f)
                ?.start()

        release()
    }

    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {

        // An out-of-range position is ignored, and currentPosition keeps its old value.
        if (mediasList.size <= position) return
        currentPosition = position

        // Items of type 3 are videos, and the description is hidden for them.
        if (mediasList[position].itemType() == 3) exText?.visibility =
            View.INVISIBLE
        else exText?.visibility =
            View.VISIBLE
        // Every item must be an ImageVo, or this cast throws.
        exText?.text = (mediasList[position] as ImageVo).desc
        // For example, position 0 in a list of 5 shows "1/5".
        indicator?.text = buildString {
            append(position.plus(1))
            append("/")
            append(mediasList.size)
        }

        url = (mediasList[position] as ImageVo).url

        processSelectVideo(viewHolder)
    }

    private fun processSelectVideo(viewHolder: RecyclerView.ViewHolder) {

        // This runs for every page, images included. It cancels a pending attach from the previous
        // page and resets the stored video view.
        videoTask?.dispose()
        exoVideoView?.reset()
        // Non-video holders stop here, so no new timer is scheduled for them.
        if (viewHolder !is VideoViewHolder) return
        // Attach the player controls once the page transition has finished
        videoTask = Observable.timer(Config.DURATION_TRANSITION.plus(50), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                // Looks up the controls again in the selected holder, because the field may still
                // hold another holder's view from initialize.
                playerControlView = viewHolder.find(R.id.playerControlView)
                if (playerControlView != null) {

                    // Binds the controls to the player of the video view last handed to
                    // setExoVideoView. The task is bound to that view's activity and disposed at
                    // ON_STOP.
                    playerControlView?.setPlayer((exoVideoView?.player()) as Player?)
                }
            }
            .subscribe().bindLifecycle(exoVideoView)
    }

    /**
     * Forwards the activity lifecycle to the video view while this object is still registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        exoVideoView?.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        exoVideoView?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Releases the player and cancels any pending control attach.
        exoVideoView?.release()
        videoTask?.dispose()
        videoTask = null
    }

    /**
     * Does not release the video view. It only unregisters, drops the activity and cancels the
     * timer.
     */
    private fun release() {
        activity?.lifecycle?.removeObserver(this)
        activity = null
        videoTask?.dispose()
        videoTask = null
        pre = null
        next = null
    }
}

// Looks up a view inside the holder's item view
fun <T : View> RecyclerView.ViewHolder.find(id: Int): T? = itemView.findViewById(id)

// Inflates a layout with parent's layout params, not yet attached to it
fun inflate(parent: ViewGroup, layoutId: Int): View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
