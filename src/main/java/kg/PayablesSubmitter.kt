package kg

import app.pago.networking.getPagoResponse
import app.pago.payment.data.dto.payment.DeviceFingerprintDto
import app.pago.payment.data.dto.payment.PagoPayableEntitiesDto
import app.pago.payment.sdkApi.models.PagoPaymentDto
import app.pago.payment.sdkApi.models.PagoPaymentEntityTypeEnum
import jg.PaymentFlowApi

class PayablesSubmitter(
  val client: PaymentFlowApi
) {
  /**
   * Converts each payment in order and posts them under the entity type's code. Returns the
   * converted response.
   */
  suspend fun submitPayables(
    entityType: PagoPaymentEntityTypeEnum,
    request: List<PagoPaymentDto>
  ): Any {
    val payables = request.map { PagoPayableEntitiesDto(it) }
    return client.postPayables(entityType.type, payables).getPagoResponse()
  }

  /**
   * Pays [payables] of [entityType] with the card [cardId] (null: no saved card chosen) and the
   * device [fingerprint]; emits Loading(true), the payment service's answer, then Loading(false).
   */
  fun pay(
    fingerprint: DeviceFingerprintDto?,
    entityType: PagoPaymentEntityTypeEnum,
    payables: List<PagoPaymentDto>,
    cardId: String?
  ) = PaymentSubmitFlow(fingerprint, entityType, payables, cardId, this).submit()
}
