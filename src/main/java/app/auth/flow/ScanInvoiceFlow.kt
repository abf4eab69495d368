/*
 * Sends an invoice scan for a bill inside a cold flow. On success, the returned account is saved
 * to the repository and added to the in-memory account state, and only then is the invoice emitted
 * together with that account. Errors pass through unchanged, and Loading(false) ends every run.
 */
package app.auth.flow

import app.pago.bills.data.dto.CreateBillModel
import app.pago.bills.domain.models.bills.ScanInvoiceResponseModel
import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanInvoiceFlow(
    private val repository: AccountRepository,
    private val model: CreateBillModel
) {
    operator fun invoke(): Flow<PagoResult<*>> {
        return flow {
            emit(PagoResult.Loading(true))
            val scanRequest = model.toScanRequestDto()
            val uri = model.providerUri
            val response = repository.remoteSource.scanInvoice(uri, scanRequest).getPagoResponse()

            when (response) {
                is PagoResult.Success -> {
                    val data = response.data.toModel()
                    // Saved before it is added to state, so if saving throws, the flow fails and
                    // addAccount is never called.
                    repository.saveAccount(data.account)

                    // The emitted account is whatever addAccount returns rather than data.account.
                    val account = repository.accountsState.addAccount(data.account)
                    emit(PagoResult.Success(ScanInvoiceResponseModel(data.invoice, account)))
                }
                is PagoResult.Error -> {
                    emit(response)
                }
                is PagoResult.Loading -> {}
            }
            emit(PagoResult.Loading(false))
        }
    }
}
