// Not built (README, "Left out of the build"): garvelix.ViewModelFlowCollector's indexes 0 (the
// scan-and-pay-later screen's provider icon: GarveLixViewModel has neither member) and its former
// default branch (the subscription purchase: subscription.BuySubscriptionViewModel and
// SubscriptionHandler declared nowhere), moved verbatim. No caller constructs them (only index 1,
// by the bills settings view model).
package garvelix

import androidx.lifecycle.ViewModel
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import kotlinx.coroutines.CoroutineScope
import subscription.BuySubscriptionViewModel
import subscription.SubscriptionHandler

public class ViewModelFlowCollectorUnusedKinds(
    private val viewModel: ViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                val garveLixViewModel = viewModel as GarveLixViewModel
                // Passes this screen's provider icon up to the shared activity view model.
                garveLixViewModel.activityViewModel.setProviderIcon(garveLixViewModel.providerIcon)
            }
            else -> {
                val buySubscriptionViewModel = viewModel as BuySubscriptionViewModel
                val state = buySubscriptionViewModel.state
                // Picking the same billing period as the current subscription buys nothing and
                // just navigates back.
                if (state.value.isYearly == buySubscriptionViewModel.currentSubscription.isYearly()) {
                    buySubscriptionViewModel.activityViewModel.navigateBack()
                    return
                }
                // Yearly is sent as 12 months, otherwise 1.
                val dto = BuySubscriptionDto(buySubscriptionViewModel.plan.id, if (state.value.isYearly) 12 else 1)
                buySubscriptionViewModel.subscriptionRepository.buySubscription(dto, true)
                    .collect(SubscriptionHandler(buySubscriptionViewModel))
            }
        }
    }
}
