/*
 * Turns the stages of the benefit request into view-model state. The fragment creates one instance
 * per mode for the subscribe, success and error steps, and each one writes a ResourceWrapper into
 * benefitLiveData, which the fragment observes.
 */
package app.benefit6

import app.model.BenefitResult
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import kotlin.Unit

// Mode 0 marks the benefit as loading, 1 publishes the loaded benefit, any other mode publishes the error.
class BenefitLoadCallback(
    private val viewModel: BenefitViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                viewModel.benefitLiveData.setValue(ResourceWrapper.loading(null))
            }
            1 -> {
                // A null result still publishes a success wrapper with null data, and the
                // fragment's observer skips it.
                val benefit = (value as BenefitResult?)?.data
                viewModel.benefitLiveData.setValue(ResourceWrapper.success(benefit))
            }
            else -> {
                val error = value as Throwable
                viewModel.benefitLiveData.setValue(ResourceWrapper.error(error))
                // The throwable is also mapped to a localized message on errorEvent, which makes
                // the fragment hide its content and show an error dialog.
                val errorMessage = ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.localizedStrings())
                viewModel.errorEvent.setValue(errorMessage)
            }
        }
    }
}
