/*
 * Wraps the bank-accounts request in a cold flow that emits Loading(true), then either the mapped
 * accounts or the service error, then Loading(false).
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import kotlinx.coroutines.flow.flow

class BankAccountsFlow(
  private val repository: PaymentRepository
) {
  fun fetch() = flow {
    emit(PagoResult.Loading(true))
    val response = repository.accountApi.getBankAccounts().getPagoResponse()

    val result = if (response is PagoResult.Success) {
      // Each account DTO maps to one model, keeping the list order.
      PagoResult.Success(response.data.map { it.toBankAccountModel() })
    } else {
      response as PagoResult.Error
    }

    emit(result)
    emit(PagoResult.Loading(false))
  }
}
