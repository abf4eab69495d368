package com.uxcam.screenshot.capture

import android.app.Activity
import com.uxcam.screenshot.occlusion.OcclusionDecisionRepository
import com.uxcam.screenshot.state.ScreenshotStateHolder

/**
 * Gives the occlusion preferences a capture request carries for a screen. [OcclusionPreferences]
 * holds no settings (the occlusion rules are read from the decision repository when the frame is
 * processed), so every screen gets the same preferences.
 */
class OcclusionPreferenceProvider private constructor() {

    fun getPreferences(activity: Activity, screenTagName: String?): OcclusionPreferences = OcclusionPreferences()

    companion object {
        fun create(
            decisionRepository: OcclusionDecisionRepository,
            screenshotStateHolder: ScreenshotStateHolder,
        ): OcclusionPreferenceProvider = OcclusionPreferenceProvider()
    }
}
