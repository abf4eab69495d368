package platform

import android.os.Build

/**
 * Facts about the device the player runs on.
 */
object Device {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT
}
