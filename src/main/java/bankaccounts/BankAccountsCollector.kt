/*
 * Routes each emitted result by its type. Only a Success touches both the bank-account and payment
 * view models.
 */
package bankaccounts

import app.pago.coroutines.ActionSuspendLambda
import androidx.lifecycle.viewModelScope
import app.pago.core.sdkApi.PagoResult
import app.pago.payment.domain.models.BankAccountsModel
import app.pago.payment.domain.models.list.BankAccountsItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui.background.ItemPosition

/**
 * Maps loaded bank accounts to list items and forwards errors and loading state to the activity view model.
 */
class BankAccountsCollector(
    val viewModel: BankAccountsViewModel
) : FlowCollector<PagoResult<List<BankAccountsModel>>> {

    override suspend fun emit(value: PagoResult<List<BankAccountsModel>>) {
        val activityViewModel = viewModel.activityViewModel
        when (value) {

            is PagoResult.Success -> {
                val data: List<BankAccountsModel> = value.data
                val size = data.size
                val items = ArrayList<BankAccountsItem>(size)
                var itemIndex: Int = 0
                for (item in data) {
                    val position = itemIndex++
                    val itemPosition: ItemPosition = when {
                        // The order of these checks matters. A single account is SINGLE. For three
                        // accounts, positions 0, 1 and 2 map to FIRST, MIDDLE and LAST, and for
                        // two accounts to FIRST and LAST. An empty list yields no items.
                        position == 0 && size == 1 -> ItemPosition.SINGLE
                        position == 0            -> ItemPosition.FIRST
                        position == size - 1     -> ItemPosition.LAST
                        else                     -> ItemPosition.MIDDLE
                    }
                    // The first argument is the position as a string, such as "0" or "1".
                    items.add(item.toBankAccountItem(position.toString(), itemPosition))
                }
                // The item list goes to ActionSuspendLambda in a new coroutine on the view model
                // scope, so emit returns without waiting for it.
                viewModel.viewModelScope.launch(block = ActionSuspendLambda(viewModel, items, null, 26))
                // The payment view model receives the original models, not the mapped items.
                viewModel.paymentViewModel.accountsState.value = value.data
            }

            is PagoResult.Error -> {
                activityViewModel.onError(value.error)
            }

            is PagoResult.Loading -> {
                activityViewModel.setLoading(value.isLoading)
            }
        }
    }
}
