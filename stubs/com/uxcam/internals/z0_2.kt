// Stand-in for the session-recording SDK's screen-action reporter that the app's merged runnable
// (app.dispatch3.DispatchTask) posts results to. The SDK is not served here and uploads nothing,
// so a result is dropped.
package com.uxcam.internals

import com.uxcam.screenaction.OnScreenActionResult

object z0_2 {
    @JvmStatic
    fun a(result: OnScreenActionResult) {
    }
}
