package security

import android.os.Build
import java.io.File

/**
 * Device integrity checks run before the app starts: a rooted device, or a process that a
 * hooking framework has been loaded into, is refused. Both read the device's real state.
 */
object DeviceIntegrity {

    private val suPaths = arrayOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su",
        "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk"
    )

    private val hookMarkers = arrayOf("frida", "XposedBridge", "libsubstrate", "libriru")

    /**
     * True on a rooted device: a build signed with test keys, or an su binary present.
     */
    @JvmStatic
    fun isCompromised(): Boolean {
        if (Build.TAGS?.contains("test-keys") == true) {
            return true
        }
        return suPaths.any { File(it).exists() }
    }

    /**
     * True when a hooking framework (Frida, Xposed, Substrate, Riru) is mapped into this process.
     */
    @JvmStatic
    fun isModified(): Boolean {
        val maps = File("/proc/self/maps")
        if (!maps.canRead()) {
            return false
        }
        return try {
            maps.useLines { lines -> lines.any { line -> hookMarkers.any { line.contains(it) } } }
        } catch (e: Exception) {
            false
        }
    }
}
