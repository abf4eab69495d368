package app.wallet.state

/**
 * The steps the wallet goes through when the dashboard starts: setting the client up, fetching
 * the wallet's cards and digitizing one. [state] keeps the last value logged for the step.
 */
enum class StartupStep {
    STARTUP_SETUP,
    FETCH,
    DIGITIZATION;

    var state: String? = null
}
