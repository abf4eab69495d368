// Stand-in for one of the session-recording SDK's internal tasks, which the app's merged runnable
// (app.dispatch3.DispatchTask) runs as its kind 28. Its work is inside the SDK, which is not served
// here, and nothing here posts that kind (the recording runs through UXCam), so it has none.
package com.uxcam.internals

class oa_2 {
    fun a() {
    }
}
