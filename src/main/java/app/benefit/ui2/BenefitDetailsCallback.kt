package app.benefit.ui2

import benefits.BenefitResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper

import extensions.ErrorExtensions

/**
 * One callable serves every request stage, and action decides what p1 must be. It is unused for
 * loading (0, 2, 7), a Throwable for errors (1, 4, 6), and a nullable BenefitResponse otherwise.
 */
class BenefitDetailsCallback(
    val viewModel: BenefitDetailViewModel,
    val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.action) {
            0 -> {
                viewModel.state.k(ResourceWrapper.loading(null))
            }
            1 -> {
                // This cast throws if an error action receives anything other than a Throwable.
                p1 as Throwable
                viewModel.state.k(ResourceWrapper.error(p1))
                viewModel.errorMessage.k(ErrorExtensions.toAppError(p1).getErrorMessage(viewModel.getContext()))
            }
            2 -> {
                viewModel.state.k(ResourceWrapper.loading(null))
            }
            3 -> {
                p1 as BenefitResponse?
                val benefitDetailsData = p1?.benefit
                // Success is reported even when the response or its benefit is null, in which case
                // benefitDetails becomes null.
                viewModel.state.k(ResourceWrapper.success(true))
                viewModel.benefitDetails.k(benefitDetailsData)
            }
            4 -> {
                p1 as Throwable
                viewModel.state.k(ResourceWrapper.error(p1))
                viewModel.errorMessage.k(ErrorExtensions.toAppError(p1).getErrorMessage(viewModel.getContext()))
            }
            5 -> {
                p1 as BenefitResponse?
                val rawData = p1?.metadata
                // Only the by-id success path stores metadata.
                viewModel.metadata.k(rawData)
                viewModel.state.k(ResourceWrapper.success(true))
                val benefitDetailsData = p1?.benefit
                viewModel.benefitDetails.k(benefitDetailsData)
            }
            6 -> {
                p1 as Throwable
                viewModel.state.k(ResourceWrapper.error(p1))
                viewModel.errorMessage.k(ErrorExtensions.toAppError(p1).getErrorMessage(viewModel.getContext()))
            }
            7 -> {
                viewModel.state.k(ResourceWrapper.loading(null))
            }
            else -> {
                // Every action above 7 stores the benefit in benefitConfig rather than
                // benefitDetails.
                p1 as BenefitResponse?
                val benefitDetailsData = p1?.benefit
                viewModel.state.k(ResourceWrapper.success(true))
                viewModel.benefitConfig.k(benefitDetailsData)
            }
        }
    }
}
