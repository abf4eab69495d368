/*
 * Transaction request: optional card, entity type, entities to pay, and device fingerprint.
 */
package app.pago.payment.data.dto.payment

data class PagoTransactionDto(
    val cardId: String? = null,
    val entityType: String,
    val payableEntities: List<PagoPayableEntitiesDto>,
    val deviceFingerprint: DeviceFingerprintDto,
)
