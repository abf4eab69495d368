package loginnavigation

/**
 * A login screens' host that takes the user on once the login is done (the onboarding PIN
 * stored, CallbackAdapter 28).
 */
interface LoginNavigator {

    fun navigateToLogin()
}
