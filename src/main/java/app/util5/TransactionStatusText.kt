package app.util5

import app.pagination.FinancialsTransactionsItem
import app.pagination.OrderStatus
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.upromania.galdenor.R

/**
 * A transaction's status label: the pending look while the order waits (pending, ordered, new),
 * the rejected look when it was refused or cancelled, the completed look otherwise (the same three
 * looks as the cash club transactions).
 */
object TransactionStatusText {
    @JvmStatic
    fun bindStatus(item: FinancialsTransactionsItem?, label: KeysTextView) {
        when (item?.transactionStatus) {
            OrderStatus.PENDING, OrderStatus.ORDERED, OrderStatus.NEW -> {
                label.setBackgroundResource(R.drawable.bg_financial_transaction_status_pending)
                label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_pending))
            }
            OrderStatus.REJECTED, OrderStatus.CANCELED -> {
                label.setBackgroundResource(R.drawable.bg_financial_transaction_status_rejected)
                label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_rejected))
            }
            else -> {
                label.setBackgroundResource(R.drawable.bg_financial_transaction_status_completed)
                label.setTextColor(label.context.getColor(R.color.design_label_transaction_status_completed))
            }
        }
    }
}
