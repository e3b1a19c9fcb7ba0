package com.ms.image.core

/**
 * One page of the viewer. itemType() picks the page: 1 a picture, 2 a large picture shown tiled,
 * 3 a video.
 */
interface Photo {
    fun itemType(): Int
}
