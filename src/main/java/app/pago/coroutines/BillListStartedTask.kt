package app.pago.coroutines

import app.auth.flow.AccountRepository
import app.pago.bills.ui.bills.BillListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The bill list's work while it is started; [kind] says which:
 * - 8: the screen's collectors (billListSuspendLambda 0-13), each in its own coroutine of the
 *   started scope, so they all stop when the screen stops;
 * - 19: the stored accounts follow the server (the repository's account stream) while the screen
 *   is started.
 */
class BillListStartedTask(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                val fragment = target as BillListFragment
                for (item in 0..13) {
                    scope.launch { fragment.billListSuspendLambda(item) }
                }
            }
            19 -> (target as AccountRepository).observeAccounts().collect()
            else -> throw IllegalArgumentException("BillListStartedTask kind $kind is not written")
        }
    }
}

/** The screen's account repository. */
internal val BillListViewModel.repository: AccountRepository get() = billsRepository
