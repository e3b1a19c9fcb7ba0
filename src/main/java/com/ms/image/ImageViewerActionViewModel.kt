package com.ms.image

import androidx.lifecycle.ViewModel

/** Actions on the viewer open in an activity, shared through that activity's ViewModelProvider. */
class ImageViewerActionViewModel : ViewModel() {
    internal var dismissAction: (() -> Unit)? = null

    /** Closes the viewer that is open, if any. */
    fun dismiss() {
        dismissAction?.invoke()
    }
}
