/*
 * Mirrors the observed owner's lifecycle onto flags on App: startupDone follows create and
 * destroy, while authRequired follows start and stop.
 */
package app.di

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvedex.ro.solde.App

class SessionLifecycleObserver constructor(@JvmField val app: App) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        app.startupDone = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        app.startupDone = false
    }

    override fun onStart(owner: LifecycleOwner) {
        app.authRequired = true
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * new timestamp is readable right away within the process.
     */
    override fun onStop(owner: LifecycleOwner) {
        // Stores the authentication time
        app.authRequired = false
        val preferences = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        preferences.edit().putLong("LAST_SESSION_AUTHENTICATION_TIMESTAMP", System.currentTimeMillis()).apply()
    }
}
