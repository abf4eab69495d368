/*
 * Request to open the sync status dialog with a status preloaded.
 */
package app.pago.syncdialog

import app.pago.bills.domain.models.sync.SyncAccountStatusModel

data class OpenSyncStatusDialogWithInitialState(
    val providerId: Long,
    val statusModel: SyncAccountStatusModel.ParcelableSyncAccountStatusModel
)
