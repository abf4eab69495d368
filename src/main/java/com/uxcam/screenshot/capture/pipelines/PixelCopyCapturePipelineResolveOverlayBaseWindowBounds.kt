package com.uxcam.screenshot.capture.pipelines

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Resolves base window bounds in absolute screen coordinates for overlay filtering.
 */
internal fun resolveOverlayBaseWindowBounds(
    baseDecorView: View,
    left: Ref.IntRef,
    top: Ref.IntRef,
    width: Ref.IntRef,
    height: Ref.IntRef,
) {
    try {
        val baseLoc = IntArray(2)
        // The reported location includes window offsets such as a status bar, so overlay filtering
        // works in whole-screen coordinates.
        baseDecorView.getLocationOnScreen(baseLoc)
        left.element = baseLoc[0]
        top.element = baseLoc[1]

        // The position is always taken, but a zero size keeps the previous width and height.
        if (baseDecorView.width > 0 && baseDecorView.height > 0) {
            width.element = baseDecorView.width
            height.element = baseDecorView.height
        }
    } catch (_: Exception) {
        // Bounds are left unchanged on failure.
    }
}
