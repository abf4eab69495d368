package app.upplay2

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayDailyRewardsResponse
import com.jalvedex.ro.solde.common.models.upplay.responses.UpPlayHeaderResponse

/**
 * The play header's request steps, by mode: 0, 2, 5 and 9 mark a request as started (the reward
 * claim, the consent update, the daily rewards and the header load); 3 takes the profile the
 * consent update returns and applies it with the follow-up load; 6 hands the daily rewards to
 * loadingState, where the dashboard opens the rewards sheet from; the other modes (1, 4, 7, 8)
 * publish the error and its message.
 */
class UpPlayDashboardObserver(
    private val viewModel: UpPlayHeaderViewModel,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0, 2, 5, 9 -> viewModel.liveData.setValue(ResourceWrapper.loading<Any>(null))
            3 -> {
                viewModel.liveData.setValue(ResourceWrapper.success<Any>(null))
                viewModel.applyResponse(value as UpPlayHeaderResponse, true)
            }
            6 -> {
                viewModel.liveData.setValue(ResourceWrapper.success<Any>(null))
                viewModel.loadingState.setValue(value as UpPlayDailyRewardsResponse)
            }
            else -> {
                val error = value as Throwable
                viewModel.liveData.setValue(ResourceWrapper.error<Any>(error))
                viewModel.errorState.setValue(
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
                )
            }
        }
    }
}
