/*
 * Checks funds and then navigates, as two chained steps of one confirmation.
 */
package bankaccounts

import androidx.lifecycle.viewModelScope
import app.pago.payment.domain.models.list.BankAccountsItem
import com.upromania.galdenor.R
import app.util6.DimensionUtils
import app.fingerprint.Payable
import kotlinx.coroutines.launch

/**
 * Kind 0 checks that the account balance covers the selected payments and then starts kind 1,
 * which navigates to the signing screen for the account.
 */
class ConfirmBankAccountCoroutine private constructor(
    val kind: Int,
    val item: BankAccountsItem,
    val viewModel: BankAccountsViewModel,
) {

    /**
     * Argument order picks the step: putting the item first builds the navigation step (kind 1).
     */
    constructor(item: BankAccountsItem, viewModel: BankAccountsViewModel) : this(1, item, viewModel)

    /**
     * Putting the view model first builds the funds check (kind 0).
     */
    constructor(viewModel: BankAccountsViewModel, item: BankAccountsItem) : this(0, item, viewModel)

    suspend fun run() {
        when (kind) {
            0 -> {
                var totalRequired: Double = 0.0
                val iterator: Iterator<Payable> =
                    (viewModel.paymentViewModel.prepayAccounts.state.value as List<Payable>).iterator()
                while (iterator.hasNext()) {
                    totalRequired += iterator.next().amount
                }

                // An equal balance passes. For example, payments of 40.5 and 59.5 need 100.0, so a
                // balance of 99.99 posts the message and stops, while 100.0 proceeds. With no
                // payments the total is 0.0.
                if (item.balance < totalRequired) {
                    val icon = DimensionUtils.imageUrl("payment/ic_error")
                    val message = viewModel.tracker.getLocalizedString(R.string.pago_insufficient_funds_message)
                    // The host shows posted messages as text; the error icon is not carried.
                    viewModel.activityViewModel.postMessage(message)
                    return
                }

                // Navigation runs as a separate coroutine on the view model scope, so this call
                // returns before navigating.
                viewModel.viewModelScope.launch {
                    ConfirmBankAccountCoroutine(item, viewModel).run()
                }
            }
            else -> {
                val event = ActionToSigningFragment(
                    item.iban,
                    item.accountHolderName,
                )
                viewModel.activityViewModel.navigate(event)
            }
        }
    }


}
