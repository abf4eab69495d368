/*
 * Looks up provider details by provider id and invoice id and emits Loading(true), then the detail
 * or the error, then Loading(false).
 */
package app.auth.flow

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import billdetails.ProviderInfoDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProviderInvoiceFlow(
    private val owner: AccountRepository,
    private val providerId: String,
    val invoiceId: String,
) {

    fun load(): Flow<PagoResult<*>> = flow {
        // Emitir estado de carga
        emit(PagoResult.Loading(isLoading = true))
        val response = getPagoResponse(
            owner.remoteSource.getProviderByBarcode(
                providerId,
                invoiceId
            )
        )
        if (response is PagoResult.Success) {
            // The raw success data is wrapped in ProviderInfoDetail, so collectors receive the
            // detail model rather than the network type.
            emit(PagoResult.Success(data = ProviderInfoDetail(response.data)))
        } else {
            emit(response as PagoResult.Error)
        }
        // emit not loading
        emit(PagoResult.Loading(isLoading = false))
    }
}
