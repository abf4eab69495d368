package scan

import androidx.camera.core.Logger

/** The camera code's log, on CameraX's logger (which honours its minimum log level). */
object CameraLog {
    @JvmStatic
    fun debug(tag: String, message: String) {
        Logger.d(tag, message)
    }
}
