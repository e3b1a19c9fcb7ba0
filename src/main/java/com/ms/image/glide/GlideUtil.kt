/*
 * Loads a URL into an ImageView with Glide and shows an optional progress bar meanwhile. The
 * request listener hides the bar again whether the load succeeds or fails.
 */
package com.ms.image.glide

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * 加载图片到 iv，加载期间显示 progressBar，成功或失败后隐藏；两者都可为空
 */
class GlideUtil(private val progressBar: ProgressBar?, private val iv: ImageView?) {

    fun load(url: String?, options: RequestOptions) {
        // Without an image view there is nothing to load into, and the progress bar is left
        // unchanged.
        val imageView = iv ?: return
        progressBar?.visibility = View.VISIBLE
        Glide.with(imageView.context).load(url).apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide go on and apply the error drawable to the target.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                             dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    progressBar?.visibility = View.GONE
                    // Returning false lets Glide go on and set the image on the target itself.
                    return false
                }
            })
            .into(imageView)
    }
}
