/*
 * Turns the results of the benefit-detail Rx requests into LiveData updates on the view model,
 * with the integer action fixed at construction choosing the branch. Codes 0, 2 and 7 set a
 * loading state. Codes 1, 4 and 6 treat the argument as a Throwable, store it as an error and map
 * it to a message using the view model's context. Code 3 and every unlisted code set success and
 * store the response's data: code 3 into benefitDetails, unlisted codes into benefitConfig. Code 5
 * also stores the subscription in metadata. The fragment pairs codes 0/5/6 or 2/3/4 around one
 * request.
 */
package app.benefit.ui2

import app.benefit.DataResponse as BenefitResponse
import app.benefit.ui2.CompanyViewModel as BenefitDetailViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper

import app.util5.ErrorMappers as ErrorExtensions

class BenefitDetailsCallback(
    val viewModel: BenefitDetailViewModel,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.action) {
            0 -> {
                viewModel.state.setValue(ResourceWrapper.loading(null))
            }
            1 -> {
                // The cast throws if a non-Throwable arrives, so error codes must only be wired to
                // an onError path.
                p1 as Throwable
                viewModel.state.setValue(ResourceWrapper.error(p1))
                viewModel.errorMessage.setValue(ErrorExtensions.mapThrowableToError(p1).getErrorMessage(viewModel.getContext()))
            }
            2 -> {
                viewModel.state.setValue(ResourceWrapper.loading(null))
            }
            3 -> {
                // The nullable cast lets a null response through: details become null while the
                // state still reports success.
                p1 as BenefitResponse?
                val benefitDetailsData = p1?.data
                viewModel.state.setValue(ResourceWrapper.success(true))
                viewModel.benefitDetails.setValue(benefitDetailsData)
            }
            4 -> {
                p1 as Throwable
                viewModel.state.setValue(ResourceWrapper.error(p1))
                viewModel.errorMessage.setValue(ErrorExtensions.mapThrowableToError(p1).getErrorMessage(viewModel.getContext()))
            }
            5 -> {
                p1 as BenefitResponse?
                val rawData = p1?.subscription
                // setValue dispatches at once, so metadata observers run before state and
                // benefitDetails observers see the new value.
                viewModel.metadata.setValue(rawData)
                viewModel.state.setValue(ResourceWrapper.success(true))
                val benefitDetailsData = p1?.data
                viewModel.benefitDetails.setValue(benefitDetailsData)
            }
            6 -> {
                p1 as Throwable
                viewModel.state.setValue(ResourceWrapper.error(p1))
                viewModel.errorMessage.setValue(ErrorExtensions.mapThrowableToError(p1).getErrorMessage(viewModel.getContext()))
            }
            7 -> {
                viewModel.state.setValue(ResourceWrapper.loading(null))
            }
            else -> {
                // Every code not listed above, such as 8 or a negative code, lands here and fills
                // benefitConfig rather than benefitDetails.
                p1 as BenefitResponse?
                val benefitDetailsData = p1?.data
                viewModel.state.setValue(ResourceWrapper.success(true))
                viewModel.benefitConfig.setValue(benefitDetailsData)
            }
        }
    }
}
