/*
 * Serves as the load callback in three stages, chosen by kind: subscribe, success and failure.
 * Each stage writes its outcome into the DashboardViewModel's state and related fields.
 */
package app.benefit5

import app.galdenor.gift.BenefitEntry
import app.galdenor.gift.GiftResponse
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class BenefitGiftHandler(
    private val viewModel: DashboardViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    // kind 0: subscription started, 1: result received, otherwise: failure
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> viewModel.dashboardState.setValue(ResourceWrapper.loading<GiftResponse?>(null))
            1 -> {
                // A null entry or response still stores a success. selectedCategory becomes the
                // first event, or null when the event list is empty or missing.
                val response = (it as BenefitEntry?)?.response
                viewModel.dashboardState.setValue(ResourceWrapper.success(response))
                viewModel.selectedCategory.setValue(
                    response?.events?.firstOrNull()
                )
            }
            else -> {
                // Every kind other than 0 and 1 expects a Throwable. The error is stored in the
                // state, and its mapped message is resolved against the application and posted to
                // errorLiveData.
                val error = it as Throwable
                viewModel.dashboardState.setValue(ResourceWrapper.error<GiftResponse?>(error))
                viewModel.errorLiveData.setValue(
                    ErrorMappers.mapThrowableToError(error)
                        .resolve(viewModel.getApplication())
                )
            }
        }
    }
}
