package app.listeners

import auth.apple.AppleSignInConfiguration

/**
 * The process-wide holder of the sign-in configuration, created by the dashboard on first use.
 */
class ObjectWrapper {
    var configuration: AppleSignInConfiguration? = null

    companion object {
        var instance: ObjectWrapper? = null
    }
}
