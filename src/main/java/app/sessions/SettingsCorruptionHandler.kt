/*
 * Answers a DataStore CorruptionException by logging a warning that names the current process and
 * returning empty MutablePreferences in place of the unreadable data. The process name is found by
 * whichever lookup the running API level offers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sessions

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.MutablePreferences

/**
 * Handler for a corrupted settings DataStore: logs the corruption and replaces the data with
 * empty preferences.
 */
class SettingsCorruptionHandler : Function1<CorruptionException, MutablePreferences> {

    /**
     * A single shared handler is enough because the class keeps no per-call state.
     */
    companion object {

        /** Shared instance. */
        @JvmField
        val instance = SettingsCorruptionHandler()

        private const val TAG = "SessionsSettings"
    }

    override fun invoke(ex: CorruptionException): MutablePreferences {
        val sdkInt = Build.VERSION.SDK_INT
        // From API 33 Process.myProcessName is used. Below that, Application.getProcessName is
        // used from API 28, then jy.b.a() when that gives null or the API is older, and an empty
        // string if all give null.
        val processName = if (sdkInt >= 33) {
            Process.myProcessName()
        } else {
            (if (sdkInt >= 28) Application.getProcessName() else null) ?: jy.b.a() ?: ""
        }
        Log.w(
            TAG,
            "CorruptionException in settings DataStore in $processName.",
            ex
        )
        return MutablePreferences(startFrozen = true)
    }
}
