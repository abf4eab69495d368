/*
 * Describes the width, height and pixel format of a bitmap to acquire, with ARGB_8888 as the
 * default.
 */
package com.uxcam.screenshot.capture

import android.graphics.Bitmap

/**
 * Resource requirements for acquisition operations.
 */
data class ResourceRequirements(
    val width: Int,
    val height: Int,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888
) {
    companion object {
        /**
         * Fixed 1080 by 1920 ARGB_8888 request; at 4 bytes per pixel it needs 8,294,400 bytes.
         */
        fun default() = ResourceRequirements(1080, 1920, Bitmap.Config.ARGB_8888)
    }
}
