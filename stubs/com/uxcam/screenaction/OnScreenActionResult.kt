// Stand-in for the session-recording SDK's screen-action result (what the user touched on a
// screen); the SDK is not served here. It carries the touched view's description.
package com.uxcam.screenaction

class OnScreenActionResult(val description: String?)
