package com.uxcam.screenshot.occlusion

/**
 * View-level occlusion of every text field on a screen.
 */
object OccludeTextFields : ViewLevelOcclusion {
    override val type: OcclusionType = OcclusionType.OCCLUDE_ALL_TEXT_FIELDS
}
