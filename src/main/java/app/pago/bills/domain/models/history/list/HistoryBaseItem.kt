/*
 * Base list row for payment history entries, keyed in the list by the itemId passed to
 * BaseListItem. statusTextRes and statusStyle are recomputed on every read from status. They map
 * each of the four PaymentStatus constants to a string resource and a theme text style. Both when
 * blocks are exhaustive, so adding a constant forces both mappings to be updated.
 */
package app.pago.bills.domain.models.history.list

import app.pago.bills.domain.models.history.PaymentStatus
import com.upromania.galdenor.R
import app.list.items.BaseListItem
import app.pago.theme.ThemeProvider
import ui.background.ItemPosition

open class HistoryBaseItem(
    open val itemId: String,
    open val timestamp: Long,
    open val status: PaymentStatus,
    open val providerUri: String,
    open val amount: Double,
    open var position: ItemPosition = ItemPosition.SINGLE,
    open val isScanned: Boolean,
) : BaseListItem(itemId) {

    val statusTextRes
        get() =
            when (status) {
                PaymentStatus.PENDING -> R.string.pago_pending
                PaymentStatus.REJECTED -> R.string.pago_payment_rejected
                PaymentStatus.APPROVED -> R.string.pago_payment_approved
                PaymentStatus.EXTERNAL_PAYMENT -> R.string.pago_paid_externally
            }

    val statusStyle
        get() =
            when (status) {
                PaymentStatus.PENDING -> ThemeProvider.uiConfig.paymentStatusStyles.pendingTextStyle
                PaymentStatus.REJECTED -> ThemeProvider.uiConfig.paymentStatusStyles.rejectedTextStyle
                PaymentStatus.APPROVED -> ThemeProvider.uiConfig.paymentStatusStyles.approvedTextStyle
                // EXTERNAL_PAYMENT reuses the approved style, so externally paid entries look the
                // same as approved ones.
                PaymentStatus.EXTERNAL_PAYMENT -> ThemeProvider.uiConfig.paymentStatusStyles.approvedTextStyle
            }
}
