package c60

import android.app.Activity
import android.content.Intent
import app.account2.LoginViewModel
import auth.social.SocialSignIn

/**
 * The process-wide hub of activity results: a handler registered for a request code gets the
 * result the dashboard receives under that code. [init] forgets the handlers of an earlier
 * dashboard.
 */
class ActivityResultHub() {

    /** As the profile screen builds it (the arguments select nothing). */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Char, kind: Int) : this()

    private val handlers = HashMap<Int, (Activity, Intent?) -> Unit>()

    fun init() {
        handlers.clear()
    }

    fun register(requestCode: Int, handler: (Activity, Intent?) -> Unit) {
        handlers[requestCode] = handler
    }

    /** Sign-in with a Google account: the id token it gives goes to [viewModel]'s token request. */
    fun attach(activity: Activity, viewModel: LoginViewModel) {
        SocialSignIn.requestIdToken(activity, SocialSignIn.GOOGLE) { idToken ->
            if (idToken != null) viewModel.signInWithProvider(SocialSignIn.GOOGLE, idToken)
        }
    }

    fun handleResult(activity: Activity, requestCode: Int, data: Intent?) {
        handlers[requestCode]?.invoke(activity, data)
    }

    companion object {
        var instance: ActivityResultHub? = null
    }
}
