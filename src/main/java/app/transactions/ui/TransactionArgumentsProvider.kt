/*
 * Gives TransactionDetailsFragment two deferred actions, chosen by caseIndex. Case 0 obtains the
 * TransactionViewModel through lazyViewModel. Other cases open a status dialog, built from the
 * transaction argument and the loaded details.
 */
package app.transactions.ui

import android.os.Bundle
import app.pagination.OrderStatus
import app.pagination.TransactionsItem
import viewmodels.lazyViewModel
import java.io.Serializable
import java.util.Locale

/**
 * Case 0 resolves the fragment's view model; any other case shows the
 * status reason of the transaction in a dialog.
 */
class TransactionArgumentsProvider(
    private val owner: TransactionDetailsFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return lazyViewModel(owner, TransactionViewModel::class).value as TransactionViewModel
            }

            else -> {
                val bundle: Bundle? = owner.arguments
                val serializable: Serializable? = bundle?.getSerializable("argTransaction")
                // The safe cast turns a missing or differently typed argument into null instead of
                // throwing.
                val transaction: TransactionsItem? = serializable as? TransactionsItem
                val status: OrderStatus? = transaction?.transactionStatus
                // The argument's own reason wins; the loaded details are consulted only when it is
                // null.
                val reason: String? = transaction?.transactionStatusReason
                    ?: owner.viewModel().transactionData.value?.getReason()
                if (reason != null) {
                    // A missing status gives an empty dialog title.
                    val statusText: String = status?.name?.uppercase(Locale.ROOT) ?: ""
                    owner.showErrorDialog(statusText, reason)
                    return Unit
                }
                // Returns null when neither source has a reason, and no dialog is shown.
                return null
            }
        }
    }
}
