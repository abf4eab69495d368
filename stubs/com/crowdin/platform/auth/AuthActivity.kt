// Stand-in for the over-the-air strings service's sign-in screen (the vendor SDK is not served and
// its sign-in server can't be reached here): a sign-in that ends shows its message and closes.
package com.crowdin.platform.auth

import android.app.Activity
import android.widget.Toast

class AuthActivity : Activity() {
    companion object {
        /** Shows [message] and closes [activity] (DispatchRunnable 4 posts it on the main thread). */
        @JvmStatic
        fun e(activity: AuthActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            activity.finish()
        }
    }
}
