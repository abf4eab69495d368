package app.support

/**
 * What the login screens ask of the onboarding host that holds them (navigation.LoginNavigationHost).
 */
interface LoginNavigationListener {

    /** The login answered with the session's tokens. */
    fun onTokensReceived(accessToken: String, refreshToken: String)

    /** The login step is done: the host moves on. */
    fun onLoginComplete()

    /** The user's profile uuid is known: the host asks for the user's PIN. */
    fun onUserUpUuidReceived(userUpUuid: String)

    /** Back from the code confirmation screen to the screen before it. */
    fun navigateBackFromConfirmation()

    /** The code did not arrive: back to the login screen to ask again. */
    fun retryLoginFromConfirmation()
}
