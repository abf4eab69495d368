package app.benefit9

import app.benefit.model.Subscription24PayPeriodsResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper

/**
 * The steps of the 24Pay provider-periods request (BenefitStateObserver kind 0), by kind: 0 when
 * it is subscribed (progress shown), 2 with the answer (its benefit and provider go to
 * providerDetails), 3 with the failure (its message goes to errorMessage).
 */
class ViewModelCallback(
    private val viewModel: BenefitDetailViewModel,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> viewModel.benefitLiveData.value = ResourceWrapper.loading(null)
            2 -> {
                val response = arg as Subscription24PayPeriodsResponse
                viewModel.benefitLiveData.value = ResourceWrapper.success(response.data)
                viewModel.providerDetails.value = response.data
            }
            else -> {
                val error = arg as Throwable
                viewModel.benefitLiveData.value = ResourceWrapper.error(error)
                viewModel.errorMessage.value = error.message.orEmpty()
            }
        }
        return Unit
    }
}
