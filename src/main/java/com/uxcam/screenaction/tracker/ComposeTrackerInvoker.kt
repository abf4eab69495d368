/*
 * Calls ComposeTrackerHelper.getComposeScreenActionOnGesture through reflection, so this class
 * names no Compose types directly. The Method is resolved once and reused. Each failure path
 * passes null to onResult: Compose marked unavailable, helper not loadable, or the invocation
 * throwing.
 */
package com.uxcam.screenaction.tracker

import android.util.Log
import com.uxcam.internals.screenaction.ScreenActionScopeHolder
import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ScreenAction
import com.uxcam.screenaction.models.ViewRootData
import java.lang.reflect.Method

/**
 * Invokes ComposeTrackerHelper via reflection.
 * If Compose UI classes aren't present at runtime, returns null gracefully.
 */
object ComposeTrackerInvoker {

    private const val HELPER_CLASS = "com.uxcam.screenaction.tracker.ComposeTrackerHelper"
    private const val HELPER_METHOD = "getComposeScreenActionOnGesture"
    private const val TAG = "ComposeTrackerInvoker"

    // Resolved once; null when the helper cannot be loaded
    private val helperMethodLazy: Method? by lazy {
        try {
            Class.forName(HELPER_CLASS).getMethod(
                HELPER_METHOD,
                String::class.java,
                ViewRootData::class.java,
                GestureData::class.java,
                Boolean::class.javaPrimitiveType,
                Function1::class.java
            )
        } catch (e: Throwable) {
            null
        }
    }

    private fun getHelperMethod(): Method? = helperMethodLazy

    @JvmStatic
    fun getScreenActionOnGesture(
        screenName: String?,
        viewRoot: ViewRootData,
        gestureData: GestureData,
        isOverlay: Boolean,
        onResult: (ScreenAction?) -> Unit
    ) {
        // Checking the flag first avoids touching the helper class when Compose is marked
        // unavailable.
        if (!ScreenActionScopeHolder.isComposeAvailable) {
            onResult(null)
            return
        }

        val method = getHelperMethod()

        if (method == null) {
            onResult(null)
            return
        }

        runCatching {
            // A null receiver works because @JvmStatic makes the helper method static. Errors
            // thrown inside the helper arrive wrapped in InvocationTargetException and reach the
            // else branch.
            method.invoke(null, screenName, viewRoot, gestureData, isOverlay, onResult)
        }.onFailure { throwable ->
            when (throwable) {
                is NoClassDefFoundError -> {
                    Log.w(TAG, "Compose classes not found at runtime: ${throwable.message}")
                    onResult(null)
                }
                is ClassNotFoundException -> {
                    Log.w(TAG, "Compose helper class not found: ${throwable.message}")
                    onResult(null)
                }
                else -> {
                    Log.e(TAG, "Failed to invoke Compose tracker", throwable)
                    onResult(null)
                }
            }
        }
    }
}
