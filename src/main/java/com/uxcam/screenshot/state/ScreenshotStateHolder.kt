package com.uxcam.screenshot.state

import android.graphics.Rect

/**
 * Shared screenshot state: the orientation last captured, whether recording is stopping, and the
 * rects to hide in the next frame (with whether a Flutter layer added them).
 */
class ScreenshotStateHolder {
    private var orientation: Int = 0
    private val rectsToHide = ArrayList<Rect?>()

    @Volatile
    var isWaitingToStop: Boolean = false

    @Volatile
    var rectAddedFromFlutter: Boolean = false

    fun getOrientation(): Int = orientation

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    /** A copy of the rects held for the next frame. */
    @Synchronized
    fun getRectsToHide(): List<Rect?> = ArrayList(rectsToHide)

    @Synchronized
    fun clearRectsToHide() {
        rectsToHide.clear()
    }
}
