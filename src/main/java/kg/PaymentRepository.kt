package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.LimitCheckDto
import app.pago.payment.data.dto.TransactionInfoRequestDto
import app.pago.payment.data.dto.TransactionRequestDto
import jg.FlowPaymentsApi
import jg.PaymentsApi

class PaymentRepository(
  val accountApi: PaymentsApi,
  val transactionApi: FlowPaymentsApi
) {

  /**
   * Callers only learn pass or fail, because a success body is replaced by Success(Unit).
   */
  suspend fun checkLimit(
    request: LimitCheckDto
  ) = accountApi.checkLimit(request).getPagoResponse().let { response ->
    if (response is PagoResult.Success) PagoResult.Success(Unit) else response as PagoResult.Error
  }

  /**
   * The converted response is returned without mapping. A null accountTypes is passed through to
   * the API.
   */
  suspend fun queryAccounts(
    withdrawToken: String,
    authorizationToken: String,
    accountTypes: ArrayList<SourceAccountTypeEnum>?
  ) = accountApi.queryAccounts(withdrawToken, authorizationToken, accountTypes).getPagoResponse()

  /**
   * The fee and amount of a bank-transfer payment (Loading, the info or the error, Loading).
   */
  fun getTransactionInfo(request: TransactionInfoRequestDto) = TransactionInfoFlow(this, request).fetch()

  /**
   * Asks for the signing ids of the transaction (Loading, the ids or the error, Loading).
   */
  fun createTransaction(request: TransactionRequestDto) = TransactionSigningFlow(this, request).fetch()
}
