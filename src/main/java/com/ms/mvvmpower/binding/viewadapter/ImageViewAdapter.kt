/*
 * Binding adapter that loads a URL into an ImageView: a null or empty URL shows the placeholder, a
 * positive roundRadius goes through GlideManager, and other values load with plain Glide and full
 * disk caching.
 */
package com.ms.mvvmpower.binding.viewadapter

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ms.mvvmpower.binding.command.BindingCommand2
import com.ms.mvvmpower.binding.viewadapter.image.GlideRequestListener
import com.ms.mvvmpower.util.GlideManager
import com.ms.mvvmpower.util.StringUtils

/**
 * description：描述：ImageView的Binding属性适配类<br></br>
 */
object ImageViewAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["url", "placeholderRes", "roundRadius", "requestListener"],
        requireAll = false
    )
    fun setImageUri(
        imageView: ImageView,
        url: String?,
        placeholderRes: Int,
        roundRadius: Int = 1,
        listener: BindingCommand2<Boolean>?
    ) {
        if (url == null || StringUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes)
            return
        }
        // Data binding passes 0 for an attribute the layout leaves out, so the Kotlin default of 1
        // does not apply and an unset roundRadius takes the plain Glide branch.
        if (roundRadius > 0) {
            GlideManager.loadImage(imageView, url, placeholderRes, roundRadius, listener)
        } else {
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //全缓存
                .apply(RequestOptions().placeholder(placeholderRes))
                .listener(listener?.let { GlideRequestListener(it) })
                .into(imageView)
        }
    }
}
