package app.financials.transactions

import androidx.annotation.DrawableRes
import app.pagination.FinancialsTransactionsItem
import app.pagination.OrderStatus
import app.ui.binding.OptionSelectorBinding2
import androidx.appcompat.widget.AppCompatImageView
import com.upromania.galdenor.R

/** The small status mark of a transaction row, by the same three looks as its status label. */
enum class TransactionStatusIcon(@DrawableRes val drawableRes: Int) {
    PENDING(R.drawable.ic_transaction_status_pending),
    REJECTED(R.drawable.ic_transaction_status_rejected),
    COMPLETED(R.drawable.ic_transaction_status_completed)
}

/** The row's status mark; none while the transaction has no status. */
internal val FinancialsTransactionsItem.statusIcon: TransactionStatusIcon?
    get() = when (transactionStatus) {
        null -> null
        OrderStatus.PENDING, OrderStatus.ORDERED, OrderStatus.NEW -> TransactionStatusIcon.PENDING
        OrderStatus.REJECTED, OrderStatus.CANCELED -> TransactionStatusIcon.REJECTED
        OrderStatus.ACCEPTED -> TransactionStatusIcon.COMPLETED
    }

/** The row's status mark view (the binding's views follow the layout ids' order: ivStatusIcon, ivTransactionLogo ...). */
internal val OptionSelectorBinding2.ivStatusIcon: AppCompatImageView get() = ivStart
