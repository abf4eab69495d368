package app.pago.compose

/**
 * State of a provider account sync shown on the sync status screen. The screen (SyncState there)
 * names the four states Start, Success, Error, Failed; the sync code and the reconnect flow read
 * them under the names below.
 */
enum class ProviderStatus {
    Start,
    Success,
    Error,
    Failed;

    companion object {
        /** Still syncing. */
        val LOADING get() = Start
        val SUCCESS get() = Success
        val ERROR get() = Error
        /** The sync took too long: the screen shows the configured failure body. */
        val TIMEOUT get() = Failed
        /** The reconnect flow's "go on with the account": a sync that ended without an error. */
        val ContentReady get() = Failed
    }
}
