/*
 * Checks whether the app is running under a debugger, on an emulator or on a rooted device, and
 * formats amounts as RON. Root detection pairs a Kotlin-side pass (package lists, an su binary,
 * getprop values, mount options, build tags and `which su`) with a native RootBeerNative pass plus
 * a magisk binary check, and isRooted is true if either side reports true. The getprop and mount
 * steps each start a process, read all of its output and split it into lines. The mount scan runs
 * only when getprop found nothing. An IOException or empty output in these steps is printed and
 * counts as nothing detected.
 */
package app.util6

import android.content.Context
import android.os.Build
import android.os.Debug
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import app.util5.RuntimeChecks
import app.core.helpers.MixedTaskHandler
import logging.AppLogger
import root.RootIndicators
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Scanner

/**
 * Combines the platform debugger flag with RuntimeChecks.isTracerAttached. If that call throws,
 * the tracer result stays false and Debug.isDebuggerConnected alone decides.
 */
fun isDebuggerAttached(): Boolean {
    var isTracerAttached = false
    try {
        isTracerAttached = RuntimeChecks.isTracerAttached()
        RuntimeChecks.readTcpConnections()
    } catch (e: Exception) {
        // A null exception message is logged as an empty string.
        if (e.message != null) {
            AppLogger.logger.error("Debugger exception", e.message!!)
        } else {
            AppLogger.logger.error("Debugger exception", "")
        }
    }
    return Debug.isDebuggerConnected() || isTracerAttached
}

fun isEmulator(): Boolean {
    // The model is tested only when the lowercased manufacturer contains "microsoft corporation".
    var isWindowsSubsystemForAndroid = false
    if (Build.MANUFACTURER
            .lowercase()
            .contains("microsoft corporation")) {
        isWindowsSubsystemForAndroid = Build.MODEL.lowercase().contains("subsystem for android")
    }

    // The first branch needs fingerprint, manufacturer, product, brand and model to all match an
    // official sdk_gphone image. The second branch accepts any single generic or emulator marker;
    // for example, a fingerprint starting with "generic" is enough. Because && binds tighter than
    // ||, the Xiaomi exclusion applies only to the QC_Reference_Phone board test.
    return if (Build.FINGERPRINT.startsWith("google/sdk_gphone") && Build.FINGERPRINT.endsWith(":user/release-keys") && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith(
            "sdk_gphone"
        ) && Build.BRAND == "google" && Build.MODEL.startsWith("sdk_gphone")
    ) true
    else if (Build.FINGERPRINT.startsWith("generic")
        || Build.FINGERPRINT.startsWith("unknown")
        || Build.MODEL.contains("google_sdk")
        || Build.MODEL.contains("sdk_goog3")
        || Build.MODEL.lowercase()
            .contains("emulator")
        || Build.MODEL.contains("Android SDK built for x86")
        || "QC_Reference_Phone" == Build.BOARD && !"Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)
        || Build.MANUFACTURER.contains("Genymotion")
        || Build.HOST == "Build2"
        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        || "google_sdk" == Build.PRODUCT
        || Build.PRODUCT.lowercase().contains("emulator")
        || Build.USER.lowercase().contains("emulator")
        || Build.BOARD.lowercase().contains("emulator")
        || Build.FINGERPRINT.lowercase().contains("emulator")
        || isWindowsSubsystemForAndroid) true
    else false
}

/**
 * Short-circuits, so the native check runs only when the Kotlin checks find nothing.
 */
fun Context.isRooted() = isRootedByChecks(this) || isRootedByNative()

/**
 * Package lists and the su binary are checked first, and any hit returns true before a shell
 * command is started.
 */
private fun isRootedByChecks(context: Context): Boolean {
    val mc = MixedTaskHandler(context, 23)
    return if (mc.isAnyPackageInstalled(ArrayList(RootIndicators.rootPackages.toList()) as ArrayList<String>)) {
        true
    } else if (mc.isAnyPackageInstalled(
            ArrayList<String>().apply { addAll(RootIndicators.suspiciousPackages) })
    ) {
        true
    } else if (MixedTaskHandler.isBinaryPresent("su")) {
        true
    } else {
        // Either ro.debuggable=1 or ro.secure=0 counts as a root sign.
        val prop = HashMap<String, String>().apply {
            put("ro.debuggable", "1")
            put("ro.secure", "0")
        }
        var result: List<String>? = null
        var detectedProps = false
        try {
            val process = Runtime.getRuntime().exec("getprop")
            val input = process.inputStream
            input?.let {
                // The "\A" delimiter makes Scanner return the whole stream as one token. Empty
                // output makes next() throw NoSuchElementException, which is caught below. The
                // stream is closed and the process destroyed either way.
                val value = try { Scanner(it).useDelimiter("\\A").next() } finally { it.close(); process.destroy() }
                // Drops the trailing empty entries left by a final newline.
                result = value.split("\n").dropLastWhile { line -> line.isEmpty() }
            }
        } catch (exception: IOException) {
            result = null
            exception.printStackTrace()
        } catch (exception: NoSuchElementException) {
            result = null
            exception.printStackTrace()
        }
        result?.let { lines ->
            for (line in lines) {
                for (key in prop.keys) {
                    // getprop lines look like "[ro.debuggable]: [1]". The key must appear and the
                    // expected value must appear in brackets, so "[1]" matches this line.
                    if (line.contains(key)) {
                        val value: String = "[" + prop[key] + "]"
                        if (line.contains(value)) {
                            QLog.w("$key = $value detected!")
                            detectedProps = true
                        }
                    }
                }
            }
        }

        var checkedMountPaths = false
        // The mount scan is skipped once a property has already decided the result.
        if (!detectedProps) {
            // re-initialize to null
            result = null
            try {
                val process = Runtime.getRuntime().exec("mount")
                val input = process.inputStream
                input?.let {
                    val value = try { Scanner(it).useDelimiter("\\A").next() } finally { it.close(); process.destroy() }
                    result = value.split("\n").dropLastWhile { line -> line.isEmpty() }
                }
            } catch (exception: IOException) {
                exception.printStackTrace()
            } catch (exception: NoSuchElementException) {
                exception.printStackTrace()
            }
            result?.let { lines ->
                for (line in lines) {
                    val args: Array<String?> =
                        line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Lines with fewer than six space-separated fields are logged and skipped. For
                    // "/dev/block/dm-0 on /system type ext4 (ro,seclabel)", index 2 is "/system"
                    // and index 5 is "(ro,seclabel)".
                    if (args.size < 6) {
                        QLog.e("Error formatting mount line: $line")
                        continue
                    }
                    val mountPoint = args[2]
                    val mountOptions = args[5]
                    for (i in RootIndicators.readOnlyMountPaths.indices) {
                        val p = RootIndicators.readOnlyMountPaths[i]
                        if (mountPoint.equals(p, ignoreCase = true)) {
                            // The parentheses are stripped and the options split on commas. Any
                            // "rw" entry on a listed path sets the flag, and break stops scanning
                            // that path's options.
                            val options = mountOptions?.replace("(", "")
                                ?.replace(")", "")
                                ?.split(",")?.toTypedArray()
                            options?.let {
                                for (option in it) {
                                    if (option.equals(
                                            "rw",
                                            ignoreCase = true
                                        )
                                    ) {
                                        QLog.w("$p path is mounted with rw permissions! $line")
                                        checkedMountPaths = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null Build.TAGS counts as false, and `which su` runs only when every earlier check is
        // false.
        detectedProps || checkedMountPaths || Build.TAGS?.contains("test-keys") == true || checkForSuWithWhich()
    }
}

/**
 * Runs `which su` and reports whether it printed a path.
 *
 * @return true if an su binary was found.
 */
private fun checkForSuWithWhich(): Boolean {
    // Any Throwable, such as `which` being unavailable, yields false. The process is destroyed in
    // every case.
    var process: Process? = null
    return try {
        process = Runtime.getRuntime().exec(
            arrayOf("which", "su")
        )
        val `in` = BufferedReader(InputStreamReader(process.inputStream))
        // Only the first output line is read, and any line at all counts as a found path.
        `in`.readLine() != null
    } catch (t: Throwable) {
        false
    } finally {
        process?.destroy()
    }
}

private fun isRootedByNative(): Boolean =
    RootBeerNative().wasNativeLibraryLoaded().let {
        // When the native library did not load, this part reports false, but the magisk binary check
        // still runs.
        if (!it) {
            QLog.e("We could not load the native library to test for root")
            false
        } else {
            // "su" is appended to each root path directly, with no separator added.
            val paths = RootIndicators.rootPaths().map { "$it${"su"}" }
            val rbn = RootBeerNative()
            try {
                rbn.setLogDebugMessages(true)
                // A positive count from the native check means root was found, and a missing
                // native symbol yields false.
                rbn.checkForRoot(paths.toTypedArray()) > 0
            } catch (e: UnsatisfiedLinkError) {
                false
            }
        }
    } || MixedTaskHandler.isBinaryPresent("magisk")

/**
 * Uses two decimals and the default locale, so 12.5 gives "12.50 RON", with a comma separator in
 * some locales.
 */
fun Double.formatRon(): String =
    String.format("%.2f RON", this)
