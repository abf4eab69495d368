package syncdialog

/** What the sync-account dialog is opened with. */
typealias SyncAccountRequest = app.pago.syncdialog.OpenSyncStatusDialog
