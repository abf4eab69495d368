package app.benefit.details

import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import lorredex.GaldeNorPririnoBenefitPagoPointsResponse

/**
 * The Pago points benefit's requests into its view model, by action: 0 when the points request is
 * subscribed (the form shows progress), 2 with the points the entered value is worth, 3 with the
 * request's failure (kept as the progress's error, its message for the error dialog); 1 with the
 * loaded benefit, 4 with the benefit request's failure.
 */
class BenefitDetailsCallback(
    private val viewModel: BenefitDetailsViewModel,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> viewModel.resourceData.value = ResourceWrapper.loading(null)
            1 -> {
                val benefit = value as galdenor.pririno.PointsPagoBenefitResponse?
                viewModel.resourceData.value = ResourceWrapper.success(benefit)
                viewModel.benefit.value = benefit
            }
            2 -> {
                viewModel.resourceData.value = ResourceWrapper.success(viewModel.benefit.value)
                viewModel.points.value = value as GaldeNorPririnoBenefitPagoPointsResponse?
            }
            else -> {
                val error = value as Throwable
                viewModel.resourceData.value = ResourceWrapper.error(error)
                viewModel.errorEvent.value =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.app)
            }
        }
    }
}
