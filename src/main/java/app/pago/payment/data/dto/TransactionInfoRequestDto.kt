/*
 * Groups the entity type, payable entities and bank account, and @Keep stops shrinkers from
 * removing it.
 */
package app.pago.payment.data.dto

import androidx.annotation.Keep

@Keep
data class TransactionInfoRequestDto(
    val entityType: String,
    val payableEntities : List<PayableEntitiesDto>,
    val bankAccount: BankAccountRequestDto
)
