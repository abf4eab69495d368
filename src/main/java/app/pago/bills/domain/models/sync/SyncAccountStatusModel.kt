/*
 * Outcomes of an account sync. Only Success and Error implement Parcelable, through Parcelize, so
 * only those two can be parceled. Retry and GenericError are plain singletons.
 */
package app.pago.bills.domain.models.sync

import android.os.Parcelable
import app.pago.bills.domain.models.bills.AccountModel
import kotlinx.parcelize.Parcelize

sealed interface SyncAccountStatusModel {

    object Retry : SyncAccountStatusModel
    object GenericError : SyncAccountStatusModel

    sealed interface ParcelableSyncAccountStatusModel : SyncAccountStatusModel, Parcelable

    @Parcelize
    data class Success(val account: AccountModel) : ParcelableSyncAccountStatusModel

    @Parcelize
    data class Error(
        val type: SyncAccountErrorType,
        val errorTitle: String?,
        val errorMessage: String?
    ) : ParcelableSyncAccountStatusModel
}
