/*
 * Reports whether the Compose UI and runtime classes resolve through the class loader of
 * ScreenActionScopeHolder. Any throwable gives false, logged at info level for missing classes and
 * at warning level otherwise.
 */
package com.uxcam.internals.screenaction

import android.util.Log

internal object ComposeAvailabilityCheck : () -> Boolean {
    override fun invoke(): Boolean = runCatching {
        val classLoader = ScreenActionScopeHolder::class.java.classLoader

        // Passing false for initialize loads each class without running its static initializer.
        Class.forName("androidx.compose.ui.platform.ComposeView", false, classLoader)
        Class.forName("androidx.compose.ui.platform.AndroidComposeView", false, classLoader)
        // All three must resolve; the first failure ends the check.
        Class.forName("androidx.compose.runtime.Composer", false, classLoader)
        true
    }.recover { error ->
        when (error) {
            is ClassNotFoundException -> Log.i(
                "ComposeAvailability",
                "Jetpack Compose not available - using standard view tracking"
            )

            is NoClassDefFoundError -> Log.i(
                "ComposeAvailability",
                "Compose classes not found - using standard view tracking"
            )

            else -> Log.w(
                "ComposeAvailability",
                "Error checking Compose availability: ${error.message}"
            )
        }
        false
    }.getOrDefault(false)
}
