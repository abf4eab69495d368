package app.util5

import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment

/** The Auth0 result helpers, for callers that reach them through an object. */
object Auth0Utils {
    fun handleAuthResult(result: ActivityResult, fragment: Fragment) {
        app.util5.handleAuthResult(result, fragment)
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler = app.util5.createHandler(looper)
}
