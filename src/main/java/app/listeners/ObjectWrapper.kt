package app.listeners

import app.account2.LoginViewModel
import auth.apple.AppleSignInConfiguration
import auth.social.SocialSignIn
import ui.base.BaseActivity

/**
 * The process-wide holder of the sign-in configuration, created by the dashboard on first use.
 */
class ObjectWrapper {
    var configuration: AppleSignInConfiguration? = null

    /** Sign-in with an Apple account: the id token it gives goes to [viewModel]'s token request. */
    fun attach(activity: BaseActivity<*>, viewModel: LoginViewModel) {
        SocialSignIn.requestIdToken(activity, SocialSignIn.APPLE) { idToken ->
            if (idToken != null) viewModel.signInWithProvider(SocialSignIn.APPLE, idToken)
        }
    }

    companion object {
        var instance: ObjectWrapper? = null
    }
}
