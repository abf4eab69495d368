// Stand-in for one of the session-recording SDK's internal tasks that the app's merged runnable
// (app.dispatch3.DispatchTask) posts. The SDK is not served here and records nothing, so the task
// has no work to do.
package com.uxcam.internals

object on_2 {
    @JvmStatic
    fun b(target: tl_2) {
    }
}
