/*
 * Models one subscription payment row in the payment history list. It passes the shared history
 * fields up to HistoryBaseItem and adds the subscription name, duration, logo and auto-payment
 * flag.
 */
package app.pago.bills.domain.models.history.list

import android.content.Context
import app.pago.bills.domain.models.history.PaymentStatus
import com.upromania.galdenor.R
import ui.background.ItemPosition

data class HistoryFreemiumItem(
    override val itemId: String,
    override val timestamp: Long,
    override val status: PaymentStatus,
    override val providerUri: String,
    override val amount: Double,
    override var position: ItemPosition = ItemPosition.SINGLE,
    override val isScanned: Boolean,
    val subscriptionName: String,
    val subscriptionDuration: Int,
    val subscriptionLogo: String,
    val autoPayment: Boolean
) : HistoryBaseItem(itemId, timestamp, status, providerUri, amount, position, isScanned) {

    fun getDurationText(context: Context): String {
        // A duration of exactly 1 picks the monthly label. Every other value, including 0 or 12,
        // falls to the annual label.
        return if (subscriptionDuration == 1) {
            context.getString(R.string.pago_history_monthly_payment)
        } else {
            context.getString(R.string.pago_history_annual_payment)
        }
    }
}
