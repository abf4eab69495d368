/*
 * Turns the lifecycle events of the two benefit requests into view-model LiveData updates, with
 * `kind` saying which event `p0` carries. The fragment uses kinds 0, 2 and 3 for the plain benefit
 * fetch, and kinds 4, 5 and 1 for the subscription update. In both flows the order is subscribe,
 * then success or error. Subscribe marks loading, errors store the failure and publish a message,
 * and successes store the subscription and then the data.
 */
package app.galdenor.benefits

import app.benefit3.BenefitDataResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.mapThrowableToError

class BenefitStateHandler(private val viewModel: BenefitViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val disposable = p0 as io.reactivex.rxjava3.disposables.Disposable
                // Loading carries null data, so the renderer's SUCCESS check skips it.
                viewModel.benefitResult.value = ResourceWrapper.loading(null)
            }
            1 -> {
                (p0 as Throwable).let {
                    // LiveData `value`/`setValue` must run on the main thread, so the Single has
                    // to deliver its result there. The mapped message feeds errorEvent, which the
                    // fragment shows as a dialog.
                    viewModel.benefitResult.value = ResourceWrapper.error(it)
                    viewModel.errorEvent.setValue(it.mapThrowableToError().getErrorMessage(viewModel.resources))
                }
            }
            2 -> {
                (p0 as BenefitDataResponse?).let { response ->
                    viewModel.subscriptionResult.value = response?.subscription
                    viewModel.benefitResult.value = ResourceWrapper.success(response?.data)
                }
            }
            3 -> {
                (p0 as Throwable).let {
                    viewModel.benefitResult.value = ResourceWrapper.error(it)
                    viewModel.errorEvent.setValue(it.mapThrowableToError().getErrorMessage(viewModel.resources))
                }
            }
            4 -> {
                // Same loading step as kind 0, for the subscription-update flow.
                val disposable = p0 as io.reactivex.rxjava3.disposables.Disposable
                viewModel.benefitResult.value = ResourceWrapper.loading(null)
            }
            else -> {
                (p0 as BenefitDataResponse?).let { response ->
                    viewModel.subscriptionResult.value = response?.subscription
                    // Used for kind 5, the success of the subscription-update flow.
                    viewModel.benefitResult.value = ResourceWrapper.success(response?.data)
                }
            }
        }
    }
}
