package syncstatus

/**
 * The account sync status dialog: the full-screen compose host reading providerId, accountId,
 * startedFromScanFlow and initialError from its arguments (DispatchingAction kind 9).
 */
typealias SyncStatusDialog = app.pago.compose.BaseComposeHostFragment
