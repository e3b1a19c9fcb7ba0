/*
 * Loads images from URL strings into ImageViews with Glide. Every request here asks for
 * DiskCacheStrategy.ALL. The overloads differ in the lifecycle host passed to Glide.with, corner
 * rounding, placeholder, size override and listener. loaderBigPicture and the sized loadImage
 * check the context first and skip the load when that check fails. No state is kept between calls,
 * so they can run in any order.
 */
package com.ms.mvvmpower.util

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ms.image.glide.GlideUtil
import com.ms.mvvmpower.base.FindActivity
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.viewadapter.image.GlideRequestListener
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * --------------------------------------------------------
 * 类注释：Glide 加载图片统一管理
 * --------------------------------------------------------
 */
object GlideManager {

    /**
     * @description 以 view 为 Glide 的生命周期宿主，加载圆角图片到 imageView
     */
    @JvmStatic
    fun loadImage(view: View, url: String, imageView: ImageView) {
        // Glide.with(view) ties the request to the lifecycle that Glide finds for the host view,
        // which need not be the target imageView. RoundedCorners takes its radius in pixels, fixed
        // here at 5.
        Glide.with(view)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(5)))
                .into(imageView)
    }

    @JvmStatic
    fun loadImage(url: String, imageView: ImageView) {
        // Same as the overload above, but the target imageView is also the lifecycle host.
        Glide.with(imageView)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(5)))
                .into(imageView)
    }

    @JvmStatic
    fun loadImage(url: String, imageView: ImageView, placeholderRes: Int) {
        // The host is the view's Context rather than the view itself. There is no corner rounding
        // here, only a placeholder resource that shows until the load finishes.
        Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(placeholderRes))
                .into(imageView)
    }

    /**
     * @description 加载大图,
     */
    @JvmStatic
    fun loaderBigPicture(context: Context?, progressBar: ProgressBar?, iv: ImageView?, url: String?) {
        // When FindActivity.checkContext returns true, the method returns before any request is
        // built.
        if (FindActivity.checkContext(context)) return
        // centerInside scales the image down to fit inside the view, so nothing is cropped.
        val options = RequestOptions()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // The nullable progressBar, iv and url are passed on to GlideUtil unchanged, together with
        // these options.
        GlideUtil(progressBar, iv).load(url, options)
    }

    /**
     * @description 加载小图
     */
    @JvmStatic
    fun loaderImage(url: String, iv: ImageView) {
        // A plain load: no transform, placeholder or size override.
        Glide.with(iv.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv)
    }

    /**
     * @description 加载图片并且设置最大尺寸
     */
    @JvmStatic
    fun loadImage(context: Context, url: String, iv: ImageView, maxWidth: Int, maxHeight: Int) {
        // Nothing loads when ActivityCompatHelper.assertValidRequest reports the context as not
        // valid.
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // override makes Glide decode at maxWidth x maxHeight pixels instead of the view's
        // measured size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv)
    }

    fun loadImage(imageView: ImageView, url: String, placeholderRes: Int, roundRadius: Int, listener: BindingCommand2<Boolean>?) {
        Glide.with(imageView.context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(placeholderRes))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(roundRadius)))
                .listener(if (listener != null) GlideRequestListener(listener) else null)
                .into(imageView)
    }
}
