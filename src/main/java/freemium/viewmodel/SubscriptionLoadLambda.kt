/*
 * Fetches the user's subscription once through the payment controller's load gate. On success the
 * data goes to userSubscriptionFlow; errors and loading state go to the activity view model.
 */
package freemium.viewmodel

import app.pago.core.sdkApi.PagoResult
import subscription.purchase.FetchUserSubscriptionUseCase
import subscription.purchase.execute

class SubscriptionLoadLambda(
    private val viewModel: FreemiumViewModel
) {
    suspend fun invoke() {
        val activityViewModel = viewModel.activityViewModel
        val repository = viewModel.paymentController
        val loadGate = repository.loadGate
        val useCase = FetchUserSubscriptionUseCase(repository, null)
        val result = loadGate.execute(useCase)

        when (result) {
            is PagoResult.Error -> activityViewModel.handleError(result.error)
            is PagoResult.Success -> viewModel.userSubscriptionFlow.handleSuccess(result.data)
            is PagoResult.Loading -> activityViewModel.showLoading(result.isLoading)
        }
    }
}
