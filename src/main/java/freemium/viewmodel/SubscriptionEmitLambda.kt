/*
 * Runs one step of the subscription flow, chosen by kind, so one class can serve as several
 * coroutine bodies. Kinds 0 and 4 emit Unit on the loading or error events. Kinds 1, 2 and 3
 * switch to the view model's dispatcher to observe subscriptions, run SubscriptionResultLambda or
 * run SubscriptionLoadLambda. Any other kind collects the repository's subscription list into
 * SubscriptionStateCollector.
 */
package freemium.viewmodel

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SubscriptionEmitLambda(
    private val viewModel: FreemiumViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form SwitchedAction launches, with the continuation slot (always null). */
    constructor(viewModel: FreemiumViewModel, continuation: Any?, kind: Int) : this(viewModel, kind)

    /**
     * The scope argument is ignored, so the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (kind) {
            0 -> viewModel.loadingEvents.emit(Unit)
            1 -> {
                withContext(viewModel.dispatcher) {
                    viewModel.paymentController.observeSubscription(false).collect(SubscriptionResultCollector(viewModel, this) as FlowCollector<PagoResult<*>>)
                }
            }
            2 -> {
                withContext(viewModel.dispatcher) {
                    SubscriptionResultLambda(viewModel).invoke()
                }
            }
            3 -> {
                withContext(viewModel.dispatcher) {
                    SubscriptionLoadLambda(viewModel).invoke()
                }
            }
            4 -> viewModel.errorEvents.emit(Unit)
            else -> {
                val repository = viewModel.subscriptionRepository
                val flow = repository.loadSubscriptions()
                flow.collect(SubscriptionStateCollector(viewModel))
            }
        }
    }
}
