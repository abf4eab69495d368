/*
 * Applies a deeplink to the freemium view model when invoked, mapping each deeplink type to a copy
 * of state.value with some fields changed. Only the DataLessDeeplink branch suspends: it raises
 * loading, waits for the user's subscription, and then either selects the premium entry at index 1
 * for a free plan or preselects the current subscription id. Any non-Success result leaves the
 * state unchanged.
 */
package freemium

import app.pago.core.sdkApi.PagoResult
import app.coroutine.n
import df.DataLessDeeplink
import deeplink.Deeplink
import df.EndGratuityDeeplink
import df.ObjectDeeplink
import df.PreselectSubscriptionDeeplink

class FreemiumStateLoader(
    private val action: Deeplink,
    private val viewModel: FreemiumViewModel
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        when (action) {
            is PreselectSubscriptionDeeplink -> {
                state.value = state.value.copy(initialSubscriptionId = action.subscriptionId)
            }

            is DataLessDeeplink -> {
                // Loading is cleared after the when, so it resets whether or not the result was
                // Success.
                viewModel.loading = true
                // Waits for the subscription result emitted by the repository flow
                when (val subscription = n(viewModel.subscriptionRepository.getUserSubscription(false))) {
                    is PagoResult.Success -> {
                        if (subscription.data.isFree) {
                            // A free plan points the screen at the premium entry by index, while a
                            // paid plan preselects the user's existing subscription instead.
                            state.value = state.value.copy(indexOfPremiumSubscription = 1)
                        } else {
                            state.value =
                                state.value.copy(initialSubscriptionId = subscription.data.subscriptionId)
                        }
                    }

                    else -> {}
                }
                viewModel.loading = false
            }

            is ObjectDeeplink -> {
                // This gives the same state change as a free subscription in the data-less case,
                // but without any repository lookup.
                state.value = state.value.copy(indexOfPremiumSubscription = 1)
            }

            is EndGratuityDeeplink -> {
                // Fields not named here, such as showCustomLoading and indexOfPremiumSubscription,
                // keep their previous values because copy replaces only the given ones.
                state.value = state.value.copy(
                    initialSubscriptionId = action.subscriptionId,
                    showLaterButtonForSubscriptions = action.showLaterBtn,
                    endGratuityCampaignEntryState = EndGratuityCampaignEntryState(
                        action.paymentsMade,
                        action.premiumProviders
                    )
                )
            }
        }
    }
}
