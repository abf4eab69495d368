package com.crowdin.platform.screenshot

import android.graphics.Bitmap
import android.view.PixelCopy

/**
 * Screenshot helpers of the strings service's screenshot feature.
 */
object ScreenshotUtils {

    /** Hands a finished pixel copy to [callback]: the bitmap when the copy succeeded, else null. */
    @JvmStatic
    fun a(callback: (Bitmap?) -> Unit, bitmap: Bitmap, result: Int) {
        callback(if (result == PixelCopy.SUCCESS) bitmap else null)
    }
}
