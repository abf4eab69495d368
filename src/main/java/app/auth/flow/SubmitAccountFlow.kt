/*
 * Sends account fields to the given endpoint, emits the result between loading states, and on
 * success stores the returned account as active.
 */
package app.auth.flow

import app.pago.bills.domain.models.bills.AccountType
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitAccountFlow(
    private val params: Map<String, String>,
    private val owner: AccountRepository,
    private val endpoint: String,
) {

    fun submit(): Flow<PagoResult<*>> = flow {
        // Emitir estado de carga
        emit(PagoResult.Loading(isLoading = true))

        // Entries with empty values are dropped, so a blank field is not sent at all.
        val dano = params.filter {
            // mandar todos menos los que estén vacíos
            it.value.isNotEmpty()
        }

        val submission = owner.remoteSource.updateAccount(endpoint, dano)
        val response = getPagoResponse(submission)
        emit(response)
        emit(PagoResult.Loading(isLoading = false))
        // Saving runs after Loading(false) is emitted, so collectors see loading end before the
        // account is stored.
        if (response is PagoResult.Success) {
            val model = response.data.toModel(AccountType.ACTIVE)
            owner.saveAccount(model)
            owner.accountsState.addAccount(model)
        }
    }
}
