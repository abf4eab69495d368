/*
 * Fetches transaction info as a cold flow that emits Loading(true), then the pay details mapped to
 * a model or the service error, then Loading(false).
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.TransactionInfoRequestDto
import kotlinx.coroutines.flow.flow

class TransactionInfoFlow(
  private val repository: PaymentRepository,
  private val request: TransactionInfoRequestDto
) {
  fun fetch() = flow {
    emit(PagoResult.Loading(true))
    val response = repository.transactionApi.getTransactionInfo(request).getPagoResponse()

    val result = if (response is PagoResult.Success) {
      // A success with null payDetails throws IllegalArgumentException, which ends the flow before
      // Loading(false).
      PagoResult.Success(requireNotNull(response.data.payDetails).toTransactionInfoModel())
    } else {
      response as PagoResult.Error
    }

    emit(result)
    emit(PagoResult.Loading(false))
  }
}
