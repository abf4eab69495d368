package app.onboarding

/**
 * The step the splash screen opens next: a legal document to accept (terms, GDPR, cookie
 * consent), the country chooser, the tutorial or onboarding, the authorization check, or the
 * dashboard once nothing is left to show.
 */
enum class LegalDocument {
    GDPR,
    TERMS,
    COUNTRY_CHOOSER,
    TUTORIAL,
    ONBOARDING,
    AUTHORIZATION_CHECK,
    DASHBOARD,
    CONSENT_COOKIES
}
