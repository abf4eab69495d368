package camerainfo

import android.hardware.camera2.CameraCharacteristics

/** Wraps a camera's characteristics; [get] reads one key. */
class CharacteristicsCompat(val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
