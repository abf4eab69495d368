package auth.apple

/**
 * The settings of the sign-in with an Apple account; the dashboard installs the default one in
 * [app.listeners.ObjectWrapper] when it starts.
 */
class AppleSignInConfiguration
