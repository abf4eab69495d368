/*
 * Stores a received user profile as JSON in SharedPreferences and routes it to the verified or
 * unverified callback. When markAuthSuccess is set, it also records a successful authentication. A
 * null profile stores nothing and calls onError with an IllegalStateException that has an empty
 * message.
 */
package app.galdenor.onboarding

import android.content.Context
import app.listeners3.UserProfile2
import com.jalvedex.ro.solde.App
import com.google.gson.Gson

/**
 * Stores the received user profile and passes it on depending on its legal flag.
 */
class ProfileSaveAction(private val context: Context, private val onUnverified
: Function1<UserProfile2?, Unit>,
                        private val onVerified: Function1<UserProfile2?, Unit>,
                        private val markAuthSuccess: Boolean,
                        private val onError: Function1<Throwable?, Unit>)
    : Function1<Any?, Unit> {
    override fun invoke(profile: Any?) {
        val userProfile = profile as UserProfile2?
        if (userProfile != null) {
            // Overwrites any profile stored earlier under the same key.
            val json = Gson().toJson(userProfile)
            val prefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("GALDENOR_USER_PROFILE", json)
            // apply() writes to disk in the background, so the callbacks below may run before the
            // write has finished.
            editor.apply()

            // Only securityCodeEnabled == true (a PIN is set) counts as verified; false and null both go
            // to onUnverified.
            if (userProfile.securityCodeEnabled != false && userProfile.securityCodeEnabled != null) {
                // Callbacks run before the authentication flags are set, so inside them
                // authRequired still holds its earlier value.
                onVerified.invoke(userProfile)
            } else {
                onUnverified.invoke(userProfile)
            }

            if (markAuthSuccess) {
                val app = App.appInstance
                if (app != null) {
                    // With no App instance the flag is left alone, but the preferences below are
                    // still written.
                    app.authRequired = false
                }

                val authPrefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                val authEditor = authPrefs.edit()

                authEditor.putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", true)
                // Wall-clock time in epoch milliseconds.
                authEditor.putLong("LAST_SESSION_AUTHENTICATION_TIMESTAMP", System.currentTimeMillis())

                authEditor.apply()
            }
        } else {
            onError.invoke(IllegalStateException(""))
        }
    }

}
