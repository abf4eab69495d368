/*
 * Holds one bill row as the device stores it. The extra constructor builds that row from a
 * BillModel by copying the model's fields one for one.
 */
package app.pago.bills.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.pago.bills.domain.models.bills.BillModel
import app.pago.bills.domain.models.bills.BillPaymentStatus
import java.util.Date

/**
 * A bill as stored on the device, under the location it belongs to.
 */
@Entity
data class BillEntity(
    @PrimaryKey val id: Long,
    val ref: String,
    val amount: Double,
    val amountDue: Double,
    val hasPdf: Boolean,
    val issueDate: String,
    val dueDate: Date?,
    val status: BillPaymentStatus?,
    val locationId: Long,
    val providerUri: String,
) {
    /**
     * Copies the model's ten values in the primary constructor's order, so a new column must be
     * added here too.
     */
    constructor(bill: BillModel) : this(
        bill.id,
        bill.ref,
        bill.amount,
        bill.amountDue,
        bill.hasPdf,
        bill.issueDate,
        bill.dueDate,
        bill.status,
        bill.locationId,
        bill.providerUri,
    )
}
