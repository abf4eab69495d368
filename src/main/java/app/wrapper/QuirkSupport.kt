package app.wrapper

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/** The quirk of the given type among these quirks, or null when the device has none. */
fun <T : Quirk> Quirks.find(type: Class<T>): T? = get(type)

/**
 * The characteristics of the camera the quirk was loaded for. The library keeps them in a private
 * field, so they are read by reflection.
 */
val TorchFlashRequiredFor3aUpdateQuirk.a: CameraCharacteristicsCompat
    get() {
        val field = TorchFlashRequiredFor3aUpdateQuirk::class.java.getDeclaredField("mCameraCharacteristics")
        field.isAccessible = true
        return field.get(this) as CameraCharacteristicsCompat
    }
