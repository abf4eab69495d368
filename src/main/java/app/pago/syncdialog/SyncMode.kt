package app.pago.syncdialog

/**
 * How an account sync reports itself: REGULAR opens the sync status dialog, SILENT_SYNC syncs
 * without showing loading. The collector branches on the ordinal, so the order matters.
 */
enum class SyncMode {
    REGULAR,
    SILENT_SYNC
}
