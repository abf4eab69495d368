package com.uxcam.screenaction.log

import android.util.Log

/**
 * The SDK's verbose log: debug and warning lines under one tag.
 */
object Verbose {
    private const val TAG = "UXCam"

    @JvmStatic
    fun debugD(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debugW(message: String) {
        Log.w(TAG, message)
    }
}
