/*
 * Runs one fragment job chosen by kind as a suspend block, and ignores the CoroutineScope it is
 * invoked with.
 */
package bankaccounts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment
import app.pago.payment.ui.bankAccounts.viewModel
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Work started by the bank account list screen, selected by [kind]:
 * 0 collects the accounts, 1 and 3 run lifecycle-bound blocks, 2 sets the screen title.
 */
class BankAccountListFragmentCoroutine(
    val fragment: PagoBankAccountListFragment,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val accountsFlow = fragment.bankAccountViewModel.value.accountsFlow
                // collectLatest cancels the running lambda when a newer account list arrives, so
                // only the latest list is handled to the end.
                accountsFlow.collectLatest(BankAccountListLambda(fragment, null, 0) as suspend (List<*>) -> Unit)
            }
            1 -> {
                val state = Lifecycle.State.STARTED
                // repeatOnLifecycle starts the block each time the view lifecycle reaches STARTED
                // and cancels it when the lifecycle drops below that state. It suspends until the
                // view is destroyed.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    state,
                    BankAccountListLambda(fragment, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                fragment.viewModel.setTitle(R.string.pago_payment_bank_account_list_title)
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and uses lambda kind 2, bound to
                // RESUMED instead of STARTED.
                val state = Lifecycle.State.RESUMED
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    state,
                    BankAccountListLambda(fragment, null, 2) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }


}
