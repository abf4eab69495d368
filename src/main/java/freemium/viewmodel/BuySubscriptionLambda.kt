/*
 * Buys plan planId through the view model's subscription repository and hands every emitted result
 * to a MethodRequest collector along with showSuccess and isUpdate.
 */
package freemium.viewmodel

import app.freemium.state.SubscriptionPeriod
import app.pago.freemium.data.api.dto.BuySubscriptionDto

class BuySubscriptionLambda(

    private val viewModel: FreemiumViewModel,
    private val planId: Int,
    private val showSuccess: Boolean

) {

    suspend operator fun invoke() {

        val isUpdate =
            viewModel.subscriptionState.value != null &&
                    viewModel.subscriptionState.value?.period != SubscriptionPeriod.MONTHLY

        // months is 1 only for a MONTHLY current subscription; no subscription or any other period
        // gives 12.
        val buyDto = BuySubscriptionDto(
            planId = planId,
            months = if (viewModel.subscriptionState.value?.period == SubscriptionPeriod.MONTHLY) 1 else 12
        )

        viewModel.subscriptionRepository
            .buySubscription(buyDto, false)
            .collect(
                MethodRequest(
                    viewModel, showSuccess, isUpdate, planId

                )
            )
    }
}
