package ranges

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import camerainfo.CharacteristicsCompat
import rangeimpl.RangeProfilesImpl

/** The dynamic ranges a camera supports, with the constraints between them. */
class RangeProfiles(val impl: RangeProfilesImpl) {
    companion object {
        /** Reads the camera's dynamic range profiles (API 33+); older devices support SDR only. */
        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsCompat): RangeProfiles {
            val profiles: Any? = if (Build.VERSION.SDK_INT >= 33) {
                characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
            } else {
                null
            }
            return RangeProfiles(RangeProfilesImpl(profiles))
        }
    }
}
