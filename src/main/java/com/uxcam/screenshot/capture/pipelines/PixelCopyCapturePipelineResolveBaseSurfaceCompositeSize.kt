package com.uxcam.screenshot.capture.pipelines

import android.view.View
import com.uxcam.screenshot.capture.FrameCaptureRequest
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Resolves base Activity surface dimensions for the PixelCopy composite bitmap.
 *
 * The composite bitmap is grown to be at least as large as the activity's root view.
 */
internal fun resolveBaseSurfaceCompositeSize(
    request: FrameCaptureRequest,
    width: Ref.IntRef,
    height: Ref.IntRef,
) {
    val activity = request.activity
    // Prefer the peeked decor view if it exists, otherwise fall back to decorView.
    val rootView: View = activity.window.peekDecorView() ?: activity.window.decorView

    // A view that is not laid out yet reports 0. In that case the caller's width and height are
    // kept.
    if (rootView.width > 0 && rootView.height > 0) {
        // Never shrink below the surface size.
        width.element = max(width.element, rootView.width)
        // For example, 1080x2000 passed in with a 1080x2400 root view becomes 1080x2400.
        height.element = max(height.element, rootView.height)
    }
}
