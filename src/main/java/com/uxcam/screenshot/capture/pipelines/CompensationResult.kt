package com.uxcam.screenshot.capture.pipelines

import com.uxcam.screenshot.capture.OcclusionSnapshot

/**
 * Outcome of one compensation attempt.
 *
 * - [snapshot] — the compensated snapshot, or null.
 * - [maxDeltaMagnitude] — the largest scroll change seen.
 * - [requiresRecapture] — true when a fresh measurement is required.
 */
internal data class CompensationResult(
    val snapshot: OcclusionSnapshot?,
    val maxDeltaMagnitude: Float,
    val requiresRecapture: Boolean,
)
