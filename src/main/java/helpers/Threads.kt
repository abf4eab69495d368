package helpers

import android.os.Looper

/**
 * Thread checks of the camera pipeline: its callbacks must run on the main thread.
 */
object Threads {
    @JvmStatic
    fun checkMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }
}
