/*
 * Runs one collecting coroutine for the payment activity, with kind choosing which view-model flow
 * is collected and by what. Kinds 0 to 6 each feed a different flow into an ActivityFlowCollector
 * of the same kind, with kind 1 passing through j0_2. Any other kind handles navigation commands
 * with a SuspendTask.
 */
package app.payment

import app.pago.payment.ui.containter.PagoPaymentActivity
import app.coroutine.j0_2
import app.pago.background.SuspendTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ActivityLaunchCoroutine(@JvmField val activity: PagoPaymentActivity, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Each collect suspends for as long as its flow keeps emitting, so the scope that
                // launched this coroutine bounds how long it runs.
                activity.pagoActivityViewModel.messageSource.collect(ActivityFlowCollector(activity, 0))
            }
            1 -> {
                val viewModel = activity.pagoActivityViewModel
                viewModel.uiStateHolder.collect(j0_2(ActivityFlowCollector(activity, 1), 0))
            }
            2 -> {
                activity.pagoActivityViewModel.backgroundState.collect(ActivityFlowCollector(activity, 2))
            }
            3 -> {
                activity.pagoActivityViewModel.sheetState.collect(ActivityFlowCollector(activity, 3))
            }
            4 -> {
                activity.pagoActivityViewModel.dialogState.collect(ActivityFlowCollector(activity, 4))
            }
            5 -> {
                activity.pagoActivityViewModel.navigationState.collect(ActivityFlowCollector(activity, 5))
            }
            6 -> {
                activity.pagoActivityViewModel.toolbarState.collect(ActivityFlowCollector(activity, 6))
            }
            else -> {
                val block = SuspendTask(activity, null, 10)
                val navigationCommands = activity.pagoActivityViewModel.navigationCommands
                // collectLatest cancels the block still running for an earlier command when a
                // newer one arrives.
                navigationCommands.collectLatest(block)
            }
        }
    }
}
