package com.uxcam.screenshot.screenshotTaker

import android.graphics.Rect

/**
 * Receives the rects a cross-platform layer (Flutter) wants hidden in the frame just captured.
 */
interface OcclusionReadyCallback {
    fun onRectsReady(rects: List<Rect>)
}
