package app.util5

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports caught exceptions to crash reporting.
 */
object CrashLogger {
    @JvmStatic
    fun log(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
