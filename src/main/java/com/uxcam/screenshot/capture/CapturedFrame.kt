package com.uxcam.screenshot.capture

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * One captured frame: the bitmap, when it was taken and how, the rects that cross-platform layers
 * asked to hide, the occlusion snapshot taken with it, and the callback that hands a pooled
 * bitmap back to its pool.
 */
data class CapturedFrame(
    val bitmap: Bitmap,
    val timestamp: Long = System.currentTimeMillis(),
    val metadata: FrameMetadata = FrameMetadata(),
    val crossPlatformOcclusionRects: List<Rect> = emptyList(),
    val occlusionSnapshot: OcclusionSnapshot? = null,
    val returnCallback: ((Bitmap) -> Unit)? = null,
) {
    /**
     * Gives the bitmap back to the pool it came from; a bitmap from outside any pool is recycled.
     */
    fun release() {
        bitmap.releaseToPoolOrRecycle(returnCallback)
    }
}
