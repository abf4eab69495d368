package com.uxcam.screenshot.capture

/**
 * The occlusion settings a capture request carries for its screen; the defaults add nothing to
 * the occlusion rules.
 */
class OcclusionPreferences
