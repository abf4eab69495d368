// Stand-in for the root-check library's logger (its own class is not served): a() logs at debug,
// c() at error level.
package wy

import android.util.Log

object b2_2 {
    private const val TAG = "RootCheck"

    @JvmStatic
    fun a(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun c(message: String) {
        Log.e(TAG, message)
    }
}
