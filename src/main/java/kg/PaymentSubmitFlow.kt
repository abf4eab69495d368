/*
 * Submits a payment transaction as a cold flow, so each collection sends the request again. The
 * flow emits Loading(true), then the service's answer as a PagoResult, then Loading(false). The
 * request is a PagoTransactionDto built from the transaction id, the entity type's code, the
 * wrapped payables and the device fingerprint.
 */
package kg

import app.pago.core.sdkApi.PagoResult
import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesDto
import app.pago.payment.data.dto.payment.PagoTransactionDto
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import kotlinx.coroutines.flow.flow

class PaymentSubmitFlow(
  private val fingerprint: DeviceFingerprintDto?,
  private val entityType: PagoPaymentEntityTypeEnum,
  private val payables: List<PagoPaymentDto>,
  private val transactionId: String?,
  private val dataSource: PayablesSubmitter
) {
  fun submit(
  ) = flow {
    emit(PagoResult.Loading(true))
    // A null fingerprint throws after Loading(true) has been emitted, so Loading(false) never
    // follows.
    if (fingerprint == null) throw Exception("Device fingerprint is null")

    val response = dataSource.client.submitTransaction(
      PagoTransactionDto(
        transactionId,
        entityType.type,
        payables.map { PagoPayableEntitiesDto(it) },
        fingerprint
      )
    )

    emit(response.getPagoResponse())
    emit(PagoResult.Loading(false))
  }
}
