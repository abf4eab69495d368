package com.uxcam.screenshot.capture.pipelines

import android.graphics.Bitmap
import android.view.SurfaceView

/**
 * Flutter renderer bitmap lookup for a [SurfaceView]; no bitmap is obtained, so this always returns null.
 */
internal fun tryFlutterRendererBitmap(view: SurfaceView): Bitmap? = null
