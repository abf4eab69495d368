package com.uxcam.screenshot.occlusion

/**
 * What an occlusion rule applies: a full-screen effect or a view-level one. Rules of the same
 * [type] replace each other.
 */
interface OcclusionKind {
    val type: OcclusionType
}
