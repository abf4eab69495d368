/*
 * Consumes PagoResult values for a BillListViewModel; emit only delegates to handleResult. On
 * success, it maps the data into locations without icons and hands them to collectLocations. On
 * error, it signals navigation and turns off progress, and on loading it copies the flag into
 * refreshingFlag.
 */
package app.pago.coroutines

import app.pago.bills.domain.models.location.LocationWithoutIconModel
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

class PagoResultCollector(private val viewModel: BillListViewModel) : FlowCollector<PagoResult<*>> {

    public override suspend fun emit(
        value: PagoResult<*>
    ) {
        this.handleResult(value)
    }

    suspend fun handleResult(result: PagoResult<*>) {
        when {
            result is PagoResult.Success -> {
                // The success data must be a List; anything else throws ClassCastException at the
                // cast.
                viewModel.locationProviderMapper.mapLocationsWithoutIcon(
                    result.data as List<*>,
                    viewModel.locationIconCoordinatorViewModel::haveAllBeenHandled,
                    { locations: Array<LocationWithoutIconModel> -> viewModel.collectLocations(locations) }
                )
            }
            (result is PagoResult.Error) -> {
                viewModel.navigationChannel.emit(Unit)
                viewModel.activityViewModel.setProgress(false)
            }
            // Result types other than these three are ignored.
            result is PagoResult.Loading -> viewModel.refreshingFlag.value = result.isLoading
        }
    }
}
