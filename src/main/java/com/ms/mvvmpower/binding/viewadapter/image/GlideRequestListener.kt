/*
 * Reports the outcome of a Glide drawable load to an optional binding command. The command gets
 * false when the load fails and true when the resource is ready.
 */
package com.ms.mvvmpower.binding.viewadapter.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ms.mvvmpower.binding.command.BindingCommand2

class GlideRequestListener(val listener: BindingCommand2<Boolean>?) :
    RequestListener<Drawable?> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable?>?, isFirstResource: Boolean,
    ): Boolean {
        listener?.execute(false)
        // Returning false lets Glide go on with its normal failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable?>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        listener?.execute(true)
        // Returning false leaves Glide to set the resource on the target as usual.
        return false
    }
}
