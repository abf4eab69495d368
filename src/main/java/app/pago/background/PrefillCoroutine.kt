/*
 * Runs one small suspend task, chosen by kind, against target, using value as an account id, a
 * timestamp or a delay. Kind 0 loads a prefill username, kind 1 stores a refresh time and emits an
 * event, kind 2 awaits a timer, and any other kind waits and then calls a function.
 */
package app.pago.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import refresh.TimestampRefresher
import timing.TimerHolder

// Runs one of several small suspend tasks, picked by kind.
class PrefillCoroutine(
    private val target: Any,
    private val value: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Uses kind 3, so the else branch waits delayMs milliseconds and then calls action.
     */
    constructor(delayMs: Long, action: () -> Unit) : this(action, delayMs, 3)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = target as AccountPrefillViewModel
                // When no account matches the id, both the stored and the emitted username are
                // null.
                val account = viewModel.accountDataSource.accountsState.getAccount(value)
                viewModel.prefillUsername = account?.username
                viewModel.prefillStateHolder.emit(account?.username)
            }
            1 -> {
                val refresher = target as TimestampRefresher
                // The timestamp is set before the event is emitted, so collectors of the event see
                // the new value.
                refresher.refreshTimestamp = value
                (refresher.navigationHelper.events as MutableSharedFlow<Unit>).emit(Unit)
            }
            2 -> (target as TimerHolder).timer.await(value)
            else -> {
                delay(value)
                (target as () -> Unit).invoke()
            }
        }
    }
}
