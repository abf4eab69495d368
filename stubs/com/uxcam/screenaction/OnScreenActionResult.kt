// Stand-in for the session-recording SDK's screen-action result (the SDK is not served here): what
// a touch hit, as ScreenActionTracker reports it: the view's name, the event, its class and the
// time of the touch (seconds into the session).
package com.uxcam.screenaction

class OnScreenActionResult(val name: String?, val event: String?, val className: String, val time: Float)
