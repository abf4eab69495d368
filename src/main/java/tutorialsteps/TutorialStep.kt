package tutorialsteps

/**
 * A page of the first-login tutorial, in the order the dashboard adds them (the pager's images and
 * texts go by this order): location permission, fingerprint login, notification permission,
 * notification settings.
 */
enum class TutorialStep {
    LOCATION,
    BIOMETRICS,
    NOTIFICATIONS_PERMISSION,
    NOTIFICATIONS_SETTINGS,
}
