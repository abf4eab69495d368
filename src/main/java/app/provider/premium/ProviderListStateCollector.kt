/*
 * Applies each PagoResult emitted for the premium provider list to its view model: Success data
 * replaces the preference items and is passed to mutableState.k, Error goes to showError and
 * Loading to setLoading.
 */
package app.provider.premium

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

class ProviderListStateCollector(val viewModel: PremiumProviderViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val premiumResult = value as PagoResult<*>
        if (premiumResult is PagoResult.Success) {
            val premiumViewModel = viewModel
            // Success data must be a List, or this cast throws ClassCastException.
            val data = premiumResult.data as List<*>
            val items = premiumViewModel.preferences.items
            // Clearing before addAll makes items match only the latest successful list, so an
            // empty result leaves it empty.
            items.clear()
            items.addAll(data)
            viewModel.mutableState.k(premiumResult.data)
        } else if (premiumResult is PagoResult.Error) {
            viewModel.activityViewModel.showError(premiumResult.error)
        } else if (premiumResult is PagoResult.Loading) {
            viewModel.activityViewModel.setLoading(premiumResult.isLoading)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
