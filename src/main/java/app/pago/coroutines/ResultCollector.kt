/*
 * Mirrors result updates onto the activity view model's loading state. An error first emits a
 * navigation event and then clears loading, and success does nothing.
 */
package app.pago.coroutines

import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

internal class ResultCollector(
    private val viewModel: BillListViewModel,
) : FlowCollector<PagoResult<*>> {
    override suspend fun emit(value: PagoResult<*>) {
        handleResult(value)
    }

    suspend fun handleResult(result: PagoResult<*>){
        when (result) {
            is PagoResult.Loading -> {
                viewModel.activityViewModel.setLoading(result.isLoading)
            }

            is PagoResult.Error -> {
                viewModel.navigationEvents.emit(Unit)
                viewModel.activityViewModel.setLoading(false)
            }

            is PagoResult.Success<*> -> {}
        }
    }
}
