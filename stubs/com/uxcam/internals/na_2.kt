// Stand-in for the session-recording SDK's internal logger (ActionDispatcher kind 12 and
// SwitchableAction hand it a message, a level and, optionally, the exception). The SDK is not
// served here; the messages go to Logcat under its tag.
package com.uxcam.internals

import android.util.Log

class na_2 {
    fun a(message: String, level: ol) {
        a(message, level, null)
    }

    fun a(message: String, level: ol, error: Exception?) {
        Log.println(level.priority, "UXCam", if (error == null) message else message + "\n" + Log.getStackTraceString(error))
    }
}
