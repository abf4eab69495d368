/*
 * Turns request callbacks into ResourceWrapper states on the view model's stateLiveData, choosing
 * by mode. Mode 0 sets loading, and mode 1 sets success with the response data, which is null when
 * the response is null. Any other mode sets an error and also sends a readable error message
 * through eventSource. Assigning LiveData value requires the main thread.
 */
package renrabex

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.cashback.MedicalInsurancesListResponse
import app.util5.mapThrowableToError

class MedicalInsuranceStateObserver(
  private val viewModel: StatefulViewModel,
  private val mode: Int
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      0 -> {
        viewModel.stateLiveData.value = ResourceWrapper.loading(null)
      }
      1 -> {
        val response = value as MedicalInsurancesListResponse?
        viewModel.stateLiveData.value =
          ResourceWrapper.success(response?.data)
      }
      else -> (value as Throwable).let { throwable ->
        viewModel.stateLiveData.value = ResourceWrapper.error<Any>(throwable)
        viewModel.eventSource.value =
          throwable.mapThrowableToError().getErrorMessage(viewModel.getApplication())
      }
    }
  }
}
