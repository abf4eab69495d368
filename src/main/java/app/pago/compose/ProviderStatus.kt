package app.pago.compose

/**
 * State of a provider account sync shown on the sync status screen.
 */
enum class ProviderStatus {
    LOADING,
    SUCCESS,
    ERROR,
    TIMEOUT
}
