// Stand-in for the session-recording SDK's screen-action reporter that the app's merged runnable
// (app.dispatch3.DispatchTask) hands each screen action to (see ScreenActionTracker): it joins
// the session being recorded, which uploads it with the frames.
package com.uxcam.internals

import com.uxcam.UXCam
import com.uxcam.screenaction.OnScreenActionResult

object z0_2 {
    @JvmStatic
    fun a(result: OnScreenActionResult) {
        UXCam.addScreenAction(result)
    }
}
