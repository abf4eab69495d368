package app.camera

import android.util.Log

/**
 * A camera's open/close state machine, as far as the steps posted after a configure-and-close see
 * it: the flags of that step, the current [state] (see [CameraStates]), the sessions still being
 * released and the stored [errorCode].
 */
abstract class AnimationType {
    var isConfiguringAndClosing = false
    var isClosePending = false
    var state = 0
    var errorCode = 0
    val pendingReleases: MutableSet<Any> = LinkedHashSet()
    abstract val errorHandler: ErrorHandler

    fun debugLog(message: String, error: Throwable?) {
        Log.d("Camera", message, error)
    }

    abstract fun finishClose()

    abstract fun tryOpen(fromScheduledReopen: Boolean)

    abstract fun tryForceOpen(fromScheduledReopen: Boolean)

    fun interface ErrorHandler {
        fun handle()
    }

    companion object {
        @JvmStatic
        fun errorName(errorCode: Int): String = when (errorCode) {
            0 -> "ERROR_NONE"
            1 -> "ERROR_CAMERA_IN_USE"
            2 -> "ERROR_MAX_CAMERAS_IN_USE"
            3 -> "ERROR_CAMERA_DISABLED"
            4 -> "ERROR_CAMERA_DEVICE"
            5 -> "ERROR_CAMERA_SERVICE"
            else -> "UNKNOWN ERROR"
        }
    }
}
