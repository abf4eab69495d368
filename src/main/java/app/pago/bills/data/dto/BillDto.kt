/*
 * Bill data converted into a BillModel, with the location id and provider uri supplied by the
 * caller because the DTO carries neither.
 */
package app.pago.bills.data.dto

import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import java.util.Date

data class BillDto(
    val id: Long,
    val ref: String,
    val amountDue: Double,
    val amount: Double,
    val status: String?,
    val hasPDF: Boolean,
    val issueDate: String?,
    val dueDate: String?,
) {

    fun toModel(
        locationId: Long,
        providerUri: String,
    ): BillModel {
        // The raw due date string is parsed through the delegate when read.
        val dueDate: Date? by ParseDueDateDelegate(this.dueDate)
        // A missing issue date becomes an empty string. The status is uppercased without regard to
        // locale and matched against the BillPaymentStatus constant names, so "paid" would match a
        // constant named PAID. A null or unmatched status gives a null status.
        return BillModel(
            id = id,
            ref = ref,
            amount = this.amount,
            amountDue = amountDue,
            hasPdf = hasPDF,
            issueDate = issueDate ?: "",
            dueDate = dueDate,
            status = status?.let { status ->
                BillPaymentStatus.values().firstOrNull { it.name == (status.uppercase()) }
            },
            locationId = locationId,
            providerUri = providerUri
        )
    }
}
