/*
 * Checks each snapshot rect's view against the request's current view roots. It adds to
 * caller-owned counters and records telemetry when the view is missing, detached or hidden.
 */
package com.uxcam.screenshot.capture

import android.view.View
import kotlin.jvm.internal.Ref

internal suspend fun OcclusionProcessor.checkOcclusionViews(
    snapshot: OcclusionSnapshot,
    totalViewsChecked: Ref.IntRef,
    request: FrameCaptureRequest,
    detachedViewCount: Ref.IntRef,
    staleViewCount: Ref.IntRef
) {
    // Counters are only incremented, never reset, so the caller must start them at zero. Every
    // rect counts toward the total, including views that are still visible.
    snapshot.roots.forEach { rootSnapshot ->
        rootSnapshot.rects.forEach { rectSnapshot ->
            totalViewsChecked.element++

            // Check if view still exists in hierarchy
            val view = findViewById(rectSnapshot.viewId, request.viewRoots)
            if (view == null) {
                detachedViewCount.element++
                // Record in telemetry
                telemetry.recordStaleSnapshot("view_not_found", rectSnapshot.viewId)
            } else if (!view.isAttachedToWindow) {
                // Missing and detached views share one counter and differ only by the telemetry
                // reason.
                detachedViewCount.element++
                telemetry.recordStaleSnapshot("view_detached", rectSnapshot.viewId)
            } else if (!view.isShown || view.visibility != View.VISIBLE) {
                // A view is hidden when it or an ancestor is not shown. Attached, visible views
                // record nothing.
                staleViewCount.element++
                telemetry.recordStaleSnapshot("view_hidden", rectSnapshot.viewId)
            }
        }
    }
}
