package util

import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat

/** Picks the auto-exposure mode a camera supports, as the camera control does. */
object AeModeSelector {
    /** [preferredMode] when the camera supports it, else the nearest mode it supports. */
    @JvmStatic
    fun pick(characteristics: CameraCharacteristicsCompat, preferredMode: Int): Int =
        Camera2CameraControlImpl.getSupportedAeMode(characteristics, preferredMode)
}
