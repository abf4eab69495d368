package com.uxcam.screenshot.occlusion

/**
 * An occlusion applied to single views of a screen rather than to the whole frame.
 */
sealed interface ViewLevelOcclusion : OcclusionKind
