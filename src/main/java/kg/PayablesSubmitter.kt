package kg

import app.pago.networking.getPagoResponse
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
}
