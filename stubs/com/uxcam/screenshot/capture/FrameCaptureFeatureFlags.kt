// Stand-in for the session-recording SDK's remote feature flags (they come with the recording
// settings from its server, which can't be reached here; see datamodel/RecordingSettings). No flag
// arrives, so every flag reads as off and the capture code keeps its default paths.
package com.uxcam.screenshot.capture

object FrameCaptureFeatureFlags {

    /** Whether the named flag is on; always false here. */
    @JvmStatic
    fun isEnabled(name: String): Boolean = false
}
