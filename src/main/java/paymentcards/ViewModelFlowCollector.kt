/*
 * Runs one of three suspend jobs for the activity, chosen by variant. A variant of 0 sends a new
 * ResultHolder paired with false through activityState, and 1 collects the shared view model's
 * commands. Any other value runs a task each time the activity reaches STARTED and cancels it when
 * the activity drops below.
 */
package paymentcards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.payment.ui.compose.PagoPayComposeActivity
import app.ui.focus.AccountListCollector
import app.status2.ResultHolder
import app.pago.background.SuspendTask

class ViewModelFlowCollector(
    private val activity: PagoPayComposeActivity,
    private val variant: Int
) {
    suspend fun start() = when (variant) {
        0 -> {
            activity.viewModel.activityState.send(
                Pair(
                    ResultHolder(),
                    false
                )
            )
        }
        1 -> {
            activity.sharedViewModel.commands.collect(
                AccountListCollector(
                    activity,
                    10
                )
            )
        }
        else -> {
            // Handle lifecycle state
            activity.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendTask(activity, null, 27))
        }
    }
}
