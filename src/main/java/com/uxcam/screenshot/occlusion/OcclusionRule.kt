package com.uxcam.screenshot.occlusion

/**
 * An occlusion rule: which [kind] of occlusion to apply, and from which [source] it came.
 * [ScreenRule] scopes it to one screen, [DefaultRule] to every screen but the excluded ones.
 */
interface OcclusionRule {
    val source: Source
    val kind: OcclusionKind
}
