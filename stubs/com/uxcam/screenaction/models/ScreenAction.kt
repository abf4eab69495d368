// Stand-in for the session-recording SDK's screen-action record (the element a gesture hit: its
// node id, identifier, bounds on screen, class name, display name and event); the SDK is not
// served here. ComposeTrackerHelper builds one per trackable Compose node.
package com.uxcam.screenaction.models

import android.graphics.Rect

class ScreenAction(
    val id: Int,
    val identifierString: String,
    val rect: Rect?,
    val time: Float,
    val index: Int,
    val className: String,
    val view: Any?,
    val parent: Any?,
) {
    var name: String? = null
    var event: String? = null
}
