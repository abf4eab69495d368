/*
 * Applies the init stream's events to WalletViewModel's LiveData. On subscribe it sets loading;
 * for each item it sets success plus the mapped response; on error it sets error state with a
 * readable message.
 */
package savings.tutorial

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.amount.SavingsCalculatorInitResult
import app.util5.mapThrowableToError

// index 0 handles the subscription, 1 a loaded result, any other index an error
class SavingsTutorialResultHandler(
    private val viewModel: WalletViewModel,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> viewModel.resource.value = ResourceWrapper.loading()
            1 -> {
                val result = value as SavingsCalculatorInitResult?
                viewModel.resource.value = ResourceWrapper.success(true)
                // resource turns to success even when the result or its toResponse() is null; in
                // that case initResponse keeps its previous value.
                result?.toResponse()?.let {
                    viewModel.initResponse.value = it
                }
            }
            else -> {
                val error = value as Throwable?
                viewModel.resource.value = ResourceWrapper.error(error)
                // The message comes from the throwable via mapThrowableToError, using the
                // application to resolve it.
                viewModel.errorEvent.value = error!!.mapThrowableToError().getErrorMessage(viewModel.application)
            }
        }
    }

}
