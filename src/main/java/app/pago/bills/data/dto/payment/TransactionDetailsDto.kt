/*
 * Groups a transaction's payable entities under a single entity type string.
 */
package app.pago.bills.data.dto.payment

import app.pago.payment.data.dto.PayableEntitiesDto

data class TransactionDetailsDto(
    val entityType: String,
    val payableEntities: List<PayableEntitiesDto>
)
