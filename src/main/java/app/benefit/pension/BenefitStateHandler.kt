/*
 * Applies the fragment's load callbacks to DashboardViewModel, with index choosing the update: 0
 * and 4 post loading, 1 and 3 post an error resource plus an "Error" message, and 2 and every
 * other index unwrap a PensionDataResponse into eventLiveData and a success resource.
 */
package app.benefit.pension

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers
import benefit.pension.PensionDataResponse

class BenefitStateHandler(
    private val viewModel: DashboardViewModel,
    private val index: Int
) : Function1<Any?, Unit> {

    /**
     * value is Any? because one class serves the subscribe, success and error slots; each cast
     * assumes the index matches its slot, as index 3 receiving a Throwable.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                viewModel.stateLiveData.value = ResourceWrapper.loading(null)
            }
            1 -> {
                viewModel.stateLiveData.value = ResourceWrapper.error(value as Throwable)
                viewModel.messageState.value =
                    BenefitMessage("Error", ErrorMappers.mapThrowableToError(value).getErrorMessage(viewModel.getApplication()))
            }
            2 -> {
                // The nullable cast lets a null result post success with null data and a null
                // event.
                val result = value as PensionDataResponse?
                viewModel.eventLiveData.value = result?.subscription
                viewModel.stateLiveData.value = ResourceWrapper.success(result?.data)
            }
            3 -> {
                viewModel.stateLiveData.value = ResourceWrapper.error(value as Throwable)
                viewModel.messageState.value =
                    BenefitMessage("Error", ErrorMappers.mapThrowableToError(value).getErrorMessage(viewModel.getApplication()))
            }
            4 -> {
                viewModel.stateLiveData.value = ResourceWrapper.loading(null)
            }
            else -> {
                val result = value as PensionDataResponse?
                viewModel.eventLiveData.value = result?.subscription
                viewModel.stateLiveData.value = ResourceWrapper.success(result?.data)
            }
        }
    }
}
