package quirks

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.core.impl.Quirks

/** The camera quirks that apply to this device (model and OS), loaded once by CameraX. */
object DeviceQuirkRegistry {
    val quirks: Quirks
        get() = DeviceQuirks.getAll()
}
