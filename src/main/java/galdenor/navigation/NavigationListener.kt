package galdenor.navigation

/**
 * The host of the cookie consent screen (ConsentCookiesFragment).
 */
interface NavigationListener {
    /** The consent was stored: the consent flow is done. */
    fun onConsentSaved()

    /** "View more": the cookie categories, to choose one by one. */
    fun openCookiesDetails()
}
