package com.uxcam.screenshot.occlusion

import com.uxcam.screenshot.model.UXCamAITextOcclusion
import com.uxcam.screenshot.model.UXCamBlur
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import com.uxcam.screenshot.model.UXCamOcclusion
import com.uxcam.screenshot.model.UXCamOverlay

/**
 * Utility class to convert between Public API occlusion types and Internal occlusion types.
 *
 * Public API: UXCamOverlay, UXCamBlur, UXCamOccludeAllTextFields, UXCamAITextOcclusion
 * Internal: OverlayOcclusion, BlurOcclusion, OccludeTextFields, AITextOcclusion
 */
internal object OcclusionAdapter {

    /**
     * Converts an OcclusionDecision to a Public API occlusion: the fullscreen occlusion if set,
     * otherwise UXCamOccludeAllTextFields when a view-level occlusion is present, otherwise null.
     */
    fun fromDecision(decision: OcclusionDecision): UXCamOcclusion? {
        return when {
            // Full-screen wins, so when both are set the view-level occlusion is dropped.
            decision.fullScreen != null -> fromFullScreen(decision.fullScreen)
            // Only the presence of a view-level occlusion matters; its own value is not read.
            decision.viewLevel != null ->
                UXCamOccludeAllTextFields.Builder().build()  // Always produces this type
            else -> null
        }
    }

    /**
     * Extract just the fullscreen occlusion from an OcclusionDecision.
     */
    fun fromDecisionFullScreenOnly(decision: OcclusionDecision): UXCamOcclusion? {
        return decision.fullScreen?.let { fromFullScreen(it) }
    }

    /**
     * Convert internal FullScreenOcclusion to Public API UXCamOcclusion type.
     */
    fun fromFullScreen(fullScreen: FullScreenOcclusion): UXCamOcclusion {
        // No else branch, so a new FullScreenOcclusion subtype must be mapped here before this
        // compiles. Screens and exclusion settings are not carried over and take Builder defaults.
        return when (fullScreen) {
            is OverlayOcclusion -> UXCamOverlay.Builder()
                .withoutGesture(fullScreen.blocksGestures)
                .build()
            is BlurOcclusion -> UXCamBlur.Builder()
                .blurRadius(fullScreen.radius)
                .withoutGesture(fullScreen.blocksGestures)
                .build()
            is AITextOcclusion -> UXCamAITextOcclusion.Builder()
                .language(fullScreen.language)
                .withoutGesture(false)  // AI text always has gestures
                .build()
        }
    }

    /**
     * Maps a Public API occlusion to its OcclusionType.
     */
    fun getOcclusionType(occlusion: UXCamOcclusion): OcclusionType? {
        // Null for any UXCamOcclusion outside the four known classes.
        return when (occlusion) {
            is UXCamOverlay -> OcclusionType.OVERLAY
            is UXCamBlur -> OcclusionType.BLUR
            is UXCamOccludeAllTextFields -> OcclusionType.OCCLUDE_ALL_TEXT_FIELDS
            is UXCamAITextOcclusion -> OcclusionType.AI_TEXT
            else -> {
                null
            }
        }
    }

    /**
     * Converts public UXCamOcclusion → internal OcclusionKind.
     */
    fun toOcclusionKind(occlusion: UXCamOcclusion): OcclusionKind? = when (occlusion) {
        is UXCamOverlay -> OverlayOcclusion(occlusion.color, occlusion.isWithoutGesture)
        is UXCamBlur -> BlurOcclusion(occlusion.blurRadius, occlusion.isWithoutGesture)
        is UXCamOccludeAllTextFields -> OccludeTextFields
        is UXCamAITextOcclusion -> AITextOcclusion(occlusion.language)
        else -> null
    }

    /**
     * Converts public UXCamOcclusion → list of OcclusionRules.
     *
     * - `screens == null` → DefaultRule
     * - `excludeMentionedScreens == true` → DefaultRule with excluded screens
     * - `excludeMentionedScreens == false` → one ScreenRule per screen
     *
     * @param source where this occlusion came from
     */
    fun toRules(occlusion: UXCamOcclusion?, source: Source): List<OcclusionRule> {
        if (occlusion == null) return emptyList()
        // An unrecognised occlusion class yields no rules instead of an error.
        val kind = toOcclusionKind(occlusion) ?: return emptyList()
        val screens = occlusion.screens
        // Exclusion is checked first. Example: screens [A, B] with exclusion gives one DefaultRule
        // excluding A and B; without it, two ScreenRules.
        return when {
            occlusion.excludeMentionedScreens && screens != null -> listOf(
                DefaultRule(source, kind, excluded = screens.map { ScreenId(it) }.toSet())
            )
            // An empty list gives no rules at all, not a DefaultRule. Repeated names give repeated
            // ScreenRules, while the exclusion branch removes duplicates through toSet.
            screens != null && !occlusion.excludeMentionedScreens -> screens.map {
                ScreenRule(source, kind, ScreenId(it))
            }
            else -> listOf(DefaultRule(source, kind))  // screens == null
        }
    }
}
