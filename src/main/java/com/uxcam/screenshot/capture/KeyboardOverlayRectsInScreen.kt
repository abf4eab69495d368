/*
 * Delegates to the tracker's overlay collection for the request's activity, with no coordinate
 * conversion here, so results match keyboardOverlayRects.
 */
package com.uxcam.screenshot.capture

import android.graphics.Rect
import com.uxcam.screenshot.keyboardoverlay.KeyboardOverlayTracker
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.keyboardOverlayRectsInScreen(
    tracker: KeyboardOverlayTracker,
    request: FrameCaptureRequest,
): List<Rect> = tracker.collectOverlayRects(request.activity)
