package com.ms.image.utils

object Config {
    /** Length in ms of the viewer's page animations (a dragged page springing back or leaving). */
    const val DURATION_TRANSITION = 250L
}
