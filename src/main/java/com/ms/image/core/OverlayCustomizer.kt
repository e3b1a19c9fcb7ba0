package com.ms.image.core

import android.view.View
import android.view.ViewGroup

/** Gives the view laid over all pages, or null for none. */
interface OverlayCustomizer {
    fun provideView(parent: ViewGroup): View?
}
