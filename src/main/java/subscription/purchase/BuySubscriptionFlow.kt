/*
 * Flow block for buying a subscription that emits Loading(true), then Success with the bought
 * model or the error, then Loading(false). On a persisted success it writes either the
 * repository's currentSubscription or its subscriptionState, which isYearlySubscription reads in
 * that order.
 */
package subscription.purchase

import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import app.pago.networking.getPagoResponse
import app.freemium.state.SubscriptionPeriod
import kotlinx.coroutines.flow.FlowCollector

class BuySubscriptionFlow(
    private val repository: SubscriptionRepository,
    private val dto: BuySubscriptionDto,
    private val shouldPersist: Boolean
) : suspend (FlowCollector<PagoResult<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagoResult<*>>) = with(collector) {
        emit(PagoResult.Loading(true))
        val result = repository.api.buySubscription(dto).getPagoResponse()

        if (result is PagoResult.Success) {
            // A null model throws here, so the flow ends before Loading(false) is emitted.
            requireNotNull(result.data.toModel())
                .also { model ->
                    if (shouldPersist) {
                        // A change between yearly and non-yearly is kept aside instead of replacing the state
                        if (repository.subscriptionState.value?.period == SubscriptionPeriod.YEARLY != (model.period == SubscriptionPeriod.YEARLY)) {
                            repository.currentSubscription = model
                        } else {
                            repository.updateSubscription(model)
                            repository.currentSubscription = null
                        }
                    }
                }
                .let { emit(PagoResult.Success(it)) }
        } else {
            emit(result as PagoResult.Error)
        }

        emit(PagoResult.Loading(false))
    }
}
