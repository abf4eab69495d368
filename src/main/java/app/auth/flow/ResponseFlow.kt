/*
 * Requests the invoice PDF for the query and emits the network result unchanged, success or error,
 * between Loading(true) and Loading(false).
 */
package app.auth.flow

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ResponseFlow(
    private val owner: AccountRepository,
    private val query: String,
) {
    fun load(): Flow<PagoResult<*>> = flow {
        emit(PagoResult.Loading(isLoading = true))
        val response = getPagoResponse(owner.remoteSource.getInvoicePdf(query))
        emit(response)
        emit(PagoResult.Loading(isLoading = false))
    }
}
