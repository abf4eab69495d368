// Stand-in for the session-recording SDK's log level (see na_2): each level carries the Logcat
// priority its messages are written with. The SDK is not served here.
package com.uxcam.internals

import android.util.Log

enum class ol(val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}
