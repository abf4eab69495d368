/*
 * Requests a transaction's signing info as a cold flow that emits Loading(true), then the info
 * converted by toTransactionsResponse or the service error, then Loading(false).
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.TransactionRequestDto
import kotlinx.coroutines.flow.flow

class TransactionSigningFlow(
  private val repository: PaymentRepository,
  private val request: TransactionRequestDto
) {
  fun fetch() = flow {
    emit(PagoResult.Loading(true))
    val response = repository.transactionApi.requestTransaction(request).getPagoResponse()

    val result = if (response is PagoResult.Success) {
      // A success with null signingInfo throws IllegalArgumentException, so Loading(false) is
      // never emitted.
      PagoResult.Success(requireNotNull(response.data.signingInfo).toTransactionsResponse())
    } else {
      response as PagoResult.Error
    }

    emit(result)
    emit(PagoResult.Loading(false))
  }
}
