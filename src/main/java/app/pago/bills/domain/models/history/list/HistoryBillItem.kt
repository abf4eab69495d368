/*
 * History row for a paid bill that adds invoice, logo, location, PDF and auto-payment fields to
 * the base fields. The overridden values go straight to HistoryBaseItem, so the status text and
 * style come from the base getters. Equality and copy include the mutable position.
 */
package app.pago.bills.domain.models.history.list

import app.pago.bills.domain.models.history.PaymentStatus
import ui.background.ItemPosition

data class HistoryBillItem(
    override val itemId: String,
    val invoiceId: Long,
    override val timestamp: Long,
    val logo: String,
    val locationName: String,
    val locationIcon: String,
    val isAutoPayment: Boolean,
    val hasPdf: Boolean,
    val paidPago: Boolean,
    override val status: PaymentStatus,
    override val providerUri: String,
    override val amount: Double,
    override var position: ItemPosition = ItemPosition.SINGLE,
    override val isScanned: Boolean,
) : HistoryBaseItem(
    itemId = itemId,
    timestamp = timestamp,
    status = status,
    providerUri = providerUri,
    amount = amount,
    position = position,
    isScanned = isScanned,
)
