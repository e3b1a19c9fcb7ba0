/*
 * Each call builds and launches its screen at once. The gallery goes through PictureSelector, with
 * the private Glide engine drawing its images. The viewer reads its picture list and start
 * position from ShowPictureVo, which the caller must fill first. Opening WeChat is delegated to
 * CommonUtils, and the dialler is started from the application context rather than from an
 * activity.
 */
package com.ms.sourcegoods.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.ms.image.ImageViewerBuilder
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.mvvm.view.image.CustomViewer
import com.ms.sourcegoods.mvvm.view.image.MyImageLoader
import com.ms.sourcegoods.mvvm.view.image.ViewClickListener
import com.ms.sourcegoods.mvvm.vo.ShowPictureVo

/**
 * Opens the screens that other apps or libraries show: the gallery picker, the picture viewer,
 * WeChat and the dialler.
 */
object ShowUiUtils {

    /** Picks one picture with PictureSelector's gallery; the result goes to either listener. */
    fun openGallery(
        activity: Activity,
        listener: OnResultCallbackListener<LocalMedia>? = null,
        callbackListener: OnResultCallbackListener<LocalMedia>? = null
    ) {
        // listener is used when both are given; callbackListener is used only when listener is
        // null.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(listener ?: callbackListener)
    }

    /** Opens the viewer over ShowPictureVo's pictures at its position; listener gets its buttons. */
    fun startPicture(activity: FragmentActivity, listener: ViewClickListener? = null) {
        // position is converted with toInt, so the viewer opens on that index of the same image
        // list the builder is given.
        val builder = ImageViewerBuilder(activity, MyImageLoader(), ShowPictureVo.image, ShowPictureVo.position.toInt())
        // Runs before show, so the settings it makes on the builder are in effect when the viewer
        // appears.
        CustomViewer().process(activity, builder, ShowPictureVo.image, ShowPictureVo.indicatorShow, listener)
        builder.show()
    }

    fun startWx() = CommonUtils.openWechat()

    /** Opens the dialler with phone filled in. */
    fun startCallPhone(phone: String?) {
        // A null phone gives the bare tel: URI, so the dialler opens with no number.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, which has no task of its own.
        Utils.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Loads the gallery's thumbnails and previews with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // override makes Glide decode the image at maxWidth by maxHeight pixels instead of at
            // the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            // Album covers and grid cells are cropped to fill their view, so the thumbnails line
            // up.
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            // The picker calls this pair to stop and restart the loads tied to this context.
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
