package app.pago.compose

/**
 * What a button of the sync status screen does.
 */
enum class SyncAccountAction {
    SUCCESS,
    CONNECT_ANOTHER,
    TRY_AGAIN,
    CLOSE_AND_GO_TO_ENTRYPOINT,
    CLOSE_AND_GO_HOME,
    FORGOT_ACCOUNT
}
