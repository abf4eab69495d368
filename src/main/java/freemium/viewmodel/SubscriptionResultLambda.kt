/*
 * Reads only the first result of observeSubscription(true): success goes to subscriptionFlow,
 * errors and loading go to the activity view model.
 */
package freemium.viewmodel

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.first

class SubscriptionResultLambda(
    private val viewModel: FreemiumViewModel
) {
    suspend fun invoke() {
        val activityViewModel = viewModel.activityViewModel
        val repository = viewModel.paymentController
        val flow = repository.observeSubscription(true)
        // first stops collecting after one emission, so later updates are not seen here; if the
        // flow completes empty, first throws NoSuchElementException.
        val result = flow.first()

        when (result) {
            is PagoResult.Error -> activityViewModel.handleError(result.error)
            is PagoResult.Success -> viewModel.subscriptionFlow.handleSuccess(result.data)
            is PagoResult.Loading -> activityViewModel.showLoading(result.isLoading)
        }
    }
}
