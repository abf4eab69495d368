// Stand-in for the session-recording SDK's screen-action tracker; the SDK is not served here and
// recording stays off. ComposeTrackerHelper marks a swipe by setting counter to 2.
package com.uxcam.screenaction.tracker

class ScreenActionTracker {
    companion object {
        @JvmStatic
        var counter: Int = 0
    }
}
