// Stand-in for the session-recording SDK's activity tracker: af_2 gives it the time the first
// activity was created or started (b) and each activity resumed; the recording session (UXCam)
// captures the one resumed last. DispatchTask kind 23 posts a task of it, which has no work here.
package com.uxcam.internals

import android.app.Activity
import java.lang.ref.WeakReference

class ax_2 {
    @JvmField
    var b: Long = 0L

    private var resumed: WeakReference<Activity>? = null

    /** The activity resumed last, unless it is finishing. */
    val activity: Activity?
        get() = resumed?.get()?.takeUnless { it.isFinishing }

    fun a(activity: Activity) {
        resumed = WeakReference(activity)
    }

    /** The process's one tracker. */
    object e {
        private val tracker = ax_2()

        fun a(): ax_2 = tracker
    }

    companion object {
        @JvmStatic
        fun a(task: ax_2) {
        }
    }
}
