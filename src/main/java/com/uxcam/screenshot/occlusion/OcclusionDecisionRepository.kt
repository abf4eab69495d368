package com.uxcam.screenshot.occlusion

/**
 * Read/write surface over occlusion rules.
 *
 * Writers push already-converted [OcclusionRule]s via `applyFromX` /
 * `removeFromX` / `clearX`.
 *
 * Reads go through [resolve] (composed decision per screen) or the
 * focused view methods.
 */
interface OcclusionDecisionRepository {

    // --- Writers ---

    fun applyFromConfig(rule: OcclusionRule)
    /**
     * Each list overload takes rules already converted for that source.
     */
    fun applyFromConfig(rules: List<OcclusionRule>)
    fun applyFromApi(rule: OcclusionRule)
    fun applyFromApi(rules: List<OcclusionRule>)
    /**
     * Manual rules must be ScreenRule, so each one is bound to a screen.
     */
    fun applyFromManual(rule: ScreenRule)

    /**
     * Removes a rule for [type], optionally on [screen], from the
     * `config` source.
     */
    fun removeFromConfig(type: OcclusionType, screen: ScreenId? = null)

    fun removeFromApi(type: OcclusionType, screen: ScreenId? = null)
    /**
     * Unlike the config and API removers, screen has no default, so callers always state it.
     */
    fun removeFromManual(type: OcclusionType, screen: ScreenId?)

    fun clearConfig()
    fun clearApi()
    fun clearManual()

    // --- Readers ---

    fun resolve(screen: ScreenId): OcclusionDecision

    /**
     * Every reader calls resolve afresh, so each convenience boolean recomputes the whole
     * decision.
     */
    fun getFullScreen(screen: ScreenId): FullScreenOcclusion? =
        resolve(screen).fullScreen

    /**
     * Any non-null view-level result counts as active text-field occlusion.
     */
    fun getViewLevel(screen: ScreenId): ViewLevelOcclusion? =
        resolve(screen).viewLevel

    // --- Convenience booleans ---

    /** True when the full-screen effect for [screen] is BLOCKING. */
    fun isBlockingCapture(screen: ScreenId): Boolean =
        getFullScreen(screen)?.effect == Effect.BLOCKING

    /** True when the full-screen effect for [screen] is TRANSFORM. */
    fun hasTransform(screen: ScreenId): Boolean =
        getFullScreen(screen)?.effect == Effect.TRANSFORM

    /** True when view-level text-field occlusion is active for [screen]. */
    fun shouldOccludeTextFields(screen: ScreenId): Boolean =
        getViewLevel(screen) != null

    /** Human-readable breakdown for diagnostics. */
    fun asDebugString(screen: ScreenId): String
}
