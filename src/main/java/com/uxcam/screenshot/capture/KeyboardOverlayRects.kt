/*
 * Returns the keyboard overlay rectangles the tracker collects for the request's activity, passing
 * the list through unchanged.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.keyboardOverlayRects(
    tracker: KeyboardOverlayTracker,
    request: FrameCaptureRequest,
): List<Rect> = tracker.collectOverlayRects(request.activity)
