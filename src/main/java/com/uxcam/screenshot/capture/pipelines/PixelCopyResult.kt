/*
 * Holds a pixel copy outcome: the captured bitmap, or the exception with its error code and
 * attempt count.
 */
package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap

internal sealed class PixelCopyResult {

    data class Success(
        val bitmap: Bitmap
    ) : PixelCopyResult()

    data class Failure(
        val exception: Exception,
        val errorCode: Int,
        val attemptCount: Int
    ) : PixelCopyResult()
}
