/*
 * Holds the bank account list items for the screen in a state flow that starts empty and is
 * exposed read-only as accountsFlow. It also carries the activity, payment and localization
 * dependencies that its collector and confirm step use.
 */
package bankaccounts

import viewmodel.ActivityViewModel
import androidx.lifecycle.ViewModel
import app.pago.payment.domain.models.list.BankAccountsItem
import kg.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.payment.PaymentViewModel
import app.pago.locale.LocalizedResources

class BankAccountsViewModel(
    val activityViewModel: ActivityViewModel,
    val paymentViewModel: PaymentViewModel,
    val config: PaymentRepository,
    val tracker: LocalizedResources,
) : ViewModel() {


    val accountsState = MutableStateFlow<List<BankAccountsItem>>(emptyList())
    val accountsFlow: StateFlow<List<BankAccountsItem>> = accountsState.asStateFlow()

}
