// Not built (README, "Left out of the build"): garvelix.ViewModelFlowCollector's former default
// branch (the subscription purchase: subscription.BuySubscriptionViewModel and SubscriptionHandler
// declared nowhere), moved verbatim. No caller constructs it (index 0 is built by the
// scan-and-pay-later screen, index 1 by the bills settings view model).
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
