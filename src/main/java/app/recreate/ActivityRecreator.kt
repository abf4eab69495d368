package app.recreate

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * The platform members a screen is recreated through below API 28, looked up once by reflection;
 * a member that can't be found is null (the fields throw when read, inside the caller's guard).
 */
object ActivityRecreator {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    private val activityThreadClass: Class<*>? =
        try { Class.forName("android.app.ActivityThread") } catch (t: Throwable) { null }

    val tokenField: Field
        get() = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    val mainThreadField: Field
        get() = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    @JvmField
    val stopMethod: Method? = try {
        activityThreadClass?.getDeclaredMethod(
            "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType, String::class.java
        )?.apply { isAccessible = true }
    } catch (t: Throwable) { null }

    @JvmField
    val legacyStopMethod: Method? = try {
        activityThreadClass?.getDeclaredMethod(
            "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType
        )?.apply { isAccessible = true }
    } catch (t: Throwable) { null }

    @JvmField
    val relaunchMethod: Method? = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
        try {
            activityThreadClass?.getDeclaredMethod(
                "requestRelaunchActivity",
                IBinder::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                android.content.res.Configuration::class.java,
                android.content.res.Configuration::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType
            )?.apply { isAccessible = true }
        } catch (t: Throwable) { null }
    } else {
        null
    }

    /**
     * Stops the screen of [token] through the main thread when it was destroyed without being
     * stopped (the relaunch skips the stop on these levels). Returns whether the stop was queued.
     */
    fun queueOnStop(token: Any?, activity: Activity): Boolean {
        if (token == null) return false
        return try {
            val activityThread = mainThreadField.get(activity) ?: return false
            mainHandler.postAtFrontOfQueue {
                try {
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        legacyStopMethod?.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    if (e.javaClass == RuntimeException::class.java && e.message?.startsWith("Unable to stop") == true) {
                        throw e
                    }
                } catch (t: Throwable) {
                }
            }
            true
        } catch (t: Throwable) {
            false
        }
    }
}
