/*
 * Turns the events of one benefit load into BenefitDetailsViewModel LiveData updates. Each
 * instance is fixed to one type, so the fragment passes three of them as the subscribe, success
 * and error callbacks, and the view model's observers render the result.
 */
package app.benefit.detail

import app.util5.mapThrowableToError
import benefit.voucher.BenefitResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class BenefitDataObserver(
    private val viewModel: BenefitDetailsViewModel,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> { // Subscription started: the benefit is loading.
                viewModel.loadingLiveData.value = ResourceWrapper.loading(null)
            }
            1 -> { // Success case for loading the benefit data.
                val benefit = value as? BenefitResponse
                val benefitDetails = benefit?.data
                viewModel.loadingLiveData.value = ResourceWrapper.success(benefitDetails)
                // The first voucher becomes the selection, or null when vouchers is missing or
                // empty.
                viewModel.filtersLiveData.value = benefitDetails?.vouchers?.firstOrNull()
            }
            else -> { // Error case.
                val error = value as Throwable
                viewModel.loadingLiveData.value = ResourceWrapper.error(error)
                viewModel.selectedLiveData.value = error.mapThrowableToError().getErrorMessage(viewModel.getAppContext())
            }
        }
    }
}
