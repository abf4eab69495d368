package com.uxcam.screenshot.occlusion

/**
 * Default rule, applied to every screen except the excluded ones.
 *
 * @property source Where this rule came from
 * @property kind What type of occlusion to apply
 * @property excluded Screens to exclude from this rule
 */
public data class DefaultRule(
    override val source: Source,
    override val kind: OcclusionKind,
    val excluded: Set<ScreenId> = emptySet()
) : OcclusionRule
