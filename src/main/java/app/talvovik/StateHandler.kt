/*
 * Turns the culture benefit load's events into view model updates, and the mode picks the branch.
 * Mode 0 passes a loading wrapper with no data to benefitState, and mode 1 passes the response's
 * data as success plus the first of its options to selectedOption. Any other mode treats the
 * argument as the failure.
 */
package app.talvovik

import culture.CultureBenefitResponse
import culture.CultureBenefit
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.util5.ErrorMappers

class StateHandler(val viewModel: GaldeNorViewModel, val mode: Int) :
    (Any?) -> Unit {
            override fun invoke(it: Any?) {
                when (mode) {
                    0 -> viewModel.benefitState.k(
                        ResourceWrapper.loading<CultureBenefit>(null))
                    1 -> {
                        // A null response gives null data, and null data or null options give a
                        // null selected option.
                        val data = (it as CultureBenefitResponse?)?.data
                        viewModel.benefitState.k(
                                ResourceWrapper.success(data))
                        viewModel.selectedOption.k(data?.options?.let { it1 ->
                            firstOf(
                                it1
                            )
                        })
                    }
                    else -> {
                        // Any argument that is not a Throwable makes this cast throw.
                        val error = it as Throwable
                        viewModel.benefitState.k(
                            ResourceWrapper.error<CultureBenefit>(
                                error
                            ))
                        viewModel.errorMessage.k(ErrorMappers.mapThrowableToError(error)
                            .getErrorMessage(viewModel.getAppContext()))
                    }
                }
            }
        }
