/*
 * Handles each result from the subscription observer started by SubscriptionEmitLambda kind 1. On
 * success it runs kinds 2 and 3 concurrently and waits for both. It then stores the list in
 * viewModel.items and rebuilds the UI state with one page state per subscription. Errors and
 * loading flags go to the activity view model.
 */
package freemium.viewmodel

import app.pago.core.sdkApi.PagoResult
import app.subscription.SubscriptionModel
import nf.SubscriptionPageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SubscriptionResultCollector(
    private val viewModel: FreemiumViewModel,
    private val scope: CoroutineScope
) : FlowCollector<PagoResult<List<SubscriptionModel>>> {
    
    override suspend fun emit(value: PagoResult<List<SubscriptionModel>>) {
        handleResult(value)
    }

    suspend fun handleResult(result: PagoResult<List<SubscriptionModel>>) {
        val activityViewModel = viewModel.activityViewModel
        when (result) {
            is PagoResult.Error -> activityViewModel.handleError(result.error)
            is PagoResult.Success -> {
                // Both jobs are launched in the scope passed at construction, so they run side by
                // side; the two joins hold back the item and state update until both have
                // finished.
                val job1 = scope.launch { 
                    SubscriptionEmitLambda(viewModel, 2).invoke() 
                }
                val job2 = scope.launch { 
                    SubscriptionEmitLambda(viewModel, 3).invoke() 
                }
                job1.join()
                job2.join()
                
                viewModel.items = result.data
                val currentState = viewModel.uiStateFlow.value
                val subscriptions = result.data
                // Each subscription maps to one tab whose subtitle is the subscriptionKey; an
                // empty list yields no tabs.
                val tabStates = subscriptions
                    .map { subscription ->
                        SubscriptionPageState(
                            id = subscription.subscriptionId,
                            title = subscription.subscriptionName,
                            subtitle = subscription.subscriptionKey,
                            features = subscription.subscriptionFeatures,
                            state = subscription.subscriptionState
                        )
                    }
                // copy keeps every other field of the current state, and the list and tabs are
                // replaced together in one assignment.
                val newState = currentState.copy(subscriptionItems = subscriptions, tabStates = tabStates)
                viewModel.uiStateFlow.value = newState
            }
            is PagoResult.Loading -> activityViewModel.showLoading(result.isLoading)
        }
    }
}
