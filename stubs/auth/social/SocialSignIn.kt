// Stand-in for the outside sign-in services (the Apple and Google account sign-in): neither can be
// reached from this build, so every request ends as if the user closed the provider's screen,
// with no id token.
package auth.social

import android.app.Activity

object SocialSignIn {
    const val APPLE = "apple"
    const val GOOGLE = "google"

    /** Asks [provider] for an id token for the app; [onResult] gets it, or null when none is given. */
    fun requestIdToken(activity: Activity, provider: String, onResult: (String?) -> Unit) {
        onResult(null)
    }
}
