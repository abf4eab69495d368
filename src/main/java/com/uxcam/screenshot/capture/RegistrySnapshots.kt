/*
 * Walks every captured view root, asks the sensitive-view registry for its occluded views, and
 * appends one snapshot group to out for each root that yields at least one rect snapshot.
 */
package com.uxcam.screenshot.capture

import com.uxcam.screenshot.viewocclusion.ViewRoot
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.collectRegistrySnapshots(
    request: FrameCaptureRequest,
    processor: OcclusionProcessor,
    out: MutableList<OcclusionRootSnapshot>,
) {
    request.viewRoots.forEach { viewRootData ->
        try {
            val occluded =
                processor.sensitiveViewRegistry.allOccludedViews(
                    ViewRoot(viewRootData.view.rootView),
                )
            if (occluded.isEmpty()) return@forEach
            val snapshots =
                occluded.mapNotNull { entry ->
                    processor.buildRectSnapshot(entry, viewRootData)
                }
            // Entries that buildRectSnapshot maps to null are dropped, so a root whose entries all
            // map to null adds nothing.
            if (snapshots.isNotEmpty()) {
                out.add(OcclusionRootSnapshot(viewRootData, snapshots))
            }
        } catch (e: Exception) {
            // A root that fails is skipped.
        }
    }
}
