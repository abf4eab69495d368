package com.uxcam.screenshot.occlusion

/**
 * Screen-scoped [occlusion rule][OcclusionRule].
 *
 * [screen] identifies the screen the rule applies to.
 */
data class ScreenRule(
    override val source: Source,
    override val kind: OcclusionKind,
    val screen: ScreenId,
) : OcclusionRule
