/*
 * Submits an account's form fields, then syncs the new account and reports the outcome as a dialog
 * request. createSyncFlow collects the submit results through a SyncAccountCollector that gets
 * this use case, the options and the status callback. syncAccount emits a successful status on
 * successFlow and anything else on dialogFlow.
 */
package app.pago.syncdialog

import app.auth.flow.AccountRepository
import app.pago.bills.data.dto.AccountDto
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class SyncAccountUseCase(
    private val repository: AccountRepository
) {

    /**
     * Neither flow replays, so emit suspends until subscribers take the value, and a value emitted
     * with no collector is lost.
     */
    val dialogFlow = MutableSharedFlow<OpenSyncStatusDialog>()
    val successFlow = MutableSharedFlow<OpenSyncStatusDialogWithInitialState>()

    suspend fun createSyncFlow(
        options: SyncAccountUseCaseOptions,
        statusCollector: suspend (Boolean) -> Unit
    ) {
        repository.submitAccount(options.providerUri, options.fields).collect(
            SyncAccountCollector(
                this,
                options,
                statusCollector as Function2<*, *, *>
            )
        )
    }

    suspend fun syncAccount(
        result: PagoResult.Success<AccountDto?>,
        options: SyncAccountUseCaseOptions
    ) {
        // Waits one second before asking the repository to sync.
        delay(1000)
        // result.data must be non-null, or this throws a NullPointerException.
        val id = result.data!!.id

        repository.syncAccount(id).let { model ->
            if (model is SyncAccountStatusModel.Success) {
                successFlow.emit(
                    OpenSyncStatusDialogWithInitialState(
                        providerId = options.providerId,
                        statusModel = model as SyncAccountStatusModel.ParcelableSyncAccountStatusModel
                    )
                )
            } else {
                // On a non-success result, only ids go out, not the model.
                dialogFlow.emit(
                    OpenSyncStatusDialog(
                        providerId = options.providerId,
                        accountId = id
                    )
                )
            }
        }
    }
}
