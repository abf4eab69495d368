package com.uxcam.screenshot.capture

import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker
import kotlinx.coroutines.CoroutineScope

/** Returns the keyboard height, or -1 when no keyboard is shown or its height is not positive. */
internal suspend fun CoroutineScope.keyboardHeight(
    tracker: KeyboardOverlayTracker,
    request: FrameCaptureRequest,
): Int {
    // Called for its effect on tracker state; the returned rects are discarded before reading
    // insets.
    tracker.collectOverlayRects(request.activity)
    val imeHeight = tracker.insets.height
    // Example: keyboard shown with height 0 gives -1.
    return if (tracker.isKeyboardShown && imeHeight > 0) imeHeight else -1
}
