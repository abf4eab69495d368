/*
 * Applies the transactions screen's LiveData values to FinancialsTransactionsFragment, one
 * instance per type: 0 opens the dialog for a tapped transaction, 1 toggles the statement button,
 * 2 fills the list and its empty state, 3 shows an error, 4 filters searches, and any other type
 * tints the filter labels. Each type casts value to its own expected class, so an instance must
 * only observe a stream of that class.
 */
package app.financials.transactions

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.extensions.setIconTint
import filters.FiltersEvent
import app.financials.LoadingHost
import app.pagination.PaymentKind
import app.pagination.TransactionsItem
import app.transactions.ui.TransactionDetailsFragment
import app.transaction.DialogFactory
import app.ui.binding.SubmitFormBinding
import com.upromania.galdenor.R

class TransactionScreenObserver(
    private val fragment: FinancialsTransactionsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> { // Data: Observer for the detail of the transaction
                val transaction = value as TransactionsItem
                when (transaction.externalRefType) {
                    PaymentKind.PRIRINO -> {
                        TransactionDetailsFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("argTransaction", transaction)

                            }
                        }.show(fragment.parentFragmentManager, "")
                    }
                    PaymentKind.CORE, PaymentKind.PAGO -> {
                        DialogFactory.createTransactionDialog(transaction).show(fragment.parentFragmentManager, "")
                    }
                    else -> {
                        // Other kinds open the DialogFactory dialog only when both
                        // externalRefTypeApi and externalRefUrl are non-empty; this local type
                        // shadows the class's type field.
                        val type = transaction.externalRefTypeApi
                        val url = transaction.externalRefUrl
                        if (type.isNullOrEmpty() || url.isNullOrEmpty()) {
                            return
                        }
                        DialogFactory.createTransactionDialog(transaction).show(fragment.parentFragmentManager, "")
                    }
                }
            }
            // A false value hides the button with GONE, so it takes no space in the layout.
            1 -> { // Shows the account statement button when it is enabled.
                val statementEnabled = value as Boolean
                with (fragment.binding as SubmitFormBinding) {
                    btnGenerateAccountStatement.visibility = if (statementEnabled) View.VISIBLE else View.GONE
                }
            }
            2 -> { // Data: Update the adapter with transactions and handle visibility
                val transactionList = value as List<TransactionsItem>?

                (fragment.parentFragment as? LoadingHost)?.hideRefreshing()

                fragment.adapter.submitList(transactionList)

                // A null list counts as empty, so the empty state shows both for missing data and
                // for an empty result.
                val isEmpty = transactionList.isNullOrEmpty()

                with(fragment.binding as SubmitFormBinding) {
                    // In landscape the transactionsPlaceHolder is used, and its safe call does
                    // nothing when the binding lacks it; otherwise the emptyState include is used.
                    if (fragment.isLandscape) {
                        transactionsPlaceHolder?.isVisible = isEmpty
                    } else {
                        emptyState.root.isVisible = isEmpty
                    }
                }
            }
            3 -> { // Error
                // The message is shown under the generic error title.
                val error = value as String
                (fragment.parentFragment as? LoadingHost)?.hideRefreshing()

                fragment.showError(fragment.getString(R.string.galdenor_error_generic_title), error, null)

            }
            4 -> { // Search from the UI.
                val query = value as String?
                val viewModel = fragment.viewModel as TransactionsViewModel

                // Clearing the query reloads everything with search("") unless a load is running,
                // and queries of one or two characters are ignored. For example, "ab" does
                // nothing, "abc" searches, and "" while loadingStateLiveData is true does nothing.
                if (query.isNullOrEmpty() && viewModel.loadingStateLiveData.value != true) {
                    viewModel.search("")
                } else if (!query.isNullOrEmpty() && query.length >= 3) {
                    viewModel.search(query)
                }
            }
            else -> { // Tints the filter labels and their icons by the filter state.
                val event = value as FiltersEvent
                with(fragment.binding as SubmitFormBinding) {
                    // Active filters color both labels and their icons orange_200; inactive ones
                    // return to design_label_200light_50dark.
                    if (event.isActive) {
                        titleText.setTextColor(ColorStateList.valueOf(root.context.getColor(R.color.orange_200)))
                        messageText.setTextColor(ColorStateList.valueOf(root.context.getColor(R.color.orange_200)))
                        titleText.setIconTint(ColorStateList.valueOf(root.context.getColor(R.color.orange_200)))
                        messageText.setIconTint(ColorStateList.valueOf(root.context.getColor(R.color.orange_200)))
                    } else {
                        titleText.setTextColor(ColorStateList.valueOf(root.context.getColor(R.color.design_label_200light_50dark)))
                        messageText.setTextColor(ColorStateList.valueOf(root.context.getColor(R.color.design_label_200light_50dark)))
                        titleText.setIconTint(ColorStateList.valueOf(root.context.getColor(R.color.design_label_200light_50dark)))
                        messageText.setIconTint(ColorStateList.valueOf(root.context.getColor(R.color.design_label_200light_50dark)))
                    }
                }
            }
        }
    }
}
