/*
 * Runs one of three suspending jobs chosen by variant, each bound to the same CardListViewModel:
 * it collects the shared cards flow, registers a handler under the "DELETE_CARD_RESULT" key, or
 * collects a FlowIndexWrapper around the activity's flow-state holder.
 */
package pago.cards

import ai.SuspendStateUpdate
import dalralix.FlowIndexWrapper
import kotlinx.coroutines.flow.collectLatest
import app.bills.viewmodel.FragmentCollectionLauncher

class CardEffectCollector(
    private val viewModel: CardListViewModel,
    private val variant: Int
) {

    suspend operator fun invoke() {
        // Any variant other than 0 or 1 takes the else branch, and collectLatest cancels work
        // still running for a value once a newer value arrives.
        when (variant) {
            0 -> viewModel.sharedViewModel.cards.collectLatest(FragmentCollectionLauncher(viewModel, 3))
            1 -> viewModel.activityViewModel.registerResultHandler(
                "DELETE_CARD_RESULT",
                CardActionHandler(viewModel, 2)
            )
            else -> FlowIndexWrapper(viewModel.activityViewModel.flowStateHolder, 2)
                .collectLatest(SuspendStateUpdate(viewModel, 5))
        }
    }
}
