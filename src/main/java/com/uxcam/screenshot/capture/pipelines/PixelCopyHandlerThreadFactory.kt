/*
 * Supplies a newly started HandlerThread each time it is invoked.
 */
package com.uxcam.screenshot.capture.pipelines

import android.os.HandlerThread

private val PixelCopyHandlerThreadFactory: () -> HandlerThread = {
    HandlerThread("Lumen-PixelCopy-Pipeline").also { it.start() }
}
