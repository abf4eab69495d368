package app.util6

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The Android application and context that Koin was started with, read from a definition's scope.
 */
object AndroidContextHelper {
    /** Throws when Koin was started without an Android context. */
    @JvmStatic
    fun getApplication(scope: Scope): Application = scope.androidApplication()

    /** Throws when Koin was started without an Android context. */
    @JvmStatic
    fun getContext(scope: Scope): Context = scope.androidContext()

    /** Same as [getContext]. */
    @JvmStatic
    fun context(scope: Scope): Context = scope.androidContext()
}
