package util

import android.os.Looper

/** Guards for code that must run on the main thread. */
object ThreadChecks {

    /** Throws IllegalStateException unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
