package app.benefit7

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import app.errors.ErrorSource
import insurance.InsuranceWrapper
import insurance.LoginResponse
import insurance.OrderDetailsResponse
import app.util5.AppUtils
import app.util5.ErrorMappers
import app.benefit.order.BenefitAccount
import app.requests.BenefitSubmit

/**
 * The branch picks the step: 0 shows loading, 1 delivers order details, 2 and 5 report an error, 3
 * maps insurance to the login source, and 4 publishes the login URL. Any other value falls back to
 * loading.
 */
class BenefitStateHandler(val viewModel: SearchViewModel, val branch : Int) : (Any?) -> Any? 
{
    override fun invoke(it: Any?): Any?
    {
    	when(branch)
    	{
            0 ->
            {
                viewModel.state.value = ResourceWrapper.loading(null)
            }
            1 ->
            {
                viewModel.state.value = ResourceWrapper.success()
                viewModel.errorEvents.value = it as OrderDetailsResponse?
            }
            2 ->
            {
                val error = it as Throwable
                viewModel.state.value = ResourceWrapper.error(error)
                viewModel.emptyEvents.value =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
            }
            3 -> 
            {
                val insurance = (it as InsuranceWrapper).insurance
                val apiUrl = insurance?.apiUrl
                // Login needs both the insurance and its apiUrl. If either is missing, an error
                // source carrying an IllegalStateException takes the place of the login source.
                if (insurance != null && apiUrl != null) 
                {
                    // The insurance is published before the login request is built.
                    viewModel.loadingEvents.value = insurance

                    val userProfile = AppUtils.loadUserProfile(viewModel.appContext)
                    val firstName = userProfile?.firstName
                    val lastName = userProfile?.lastName
                    // The prefix defaults to empty, so a null prefix with phone "700" gives "700".
                    val tel = userProfile?.phonePrefix.orEmpty() + userProfile?.phone
                    val email = userProfile?.email

                    return y70.i0_2(
                        BenefitSubmit(
                            viewModel.repository,
                            apiUrl,
                            BenefitAccount (
                                firstName.orEmpty(),
                                lastName.orEmpty(),
                                tel = tel.orEmpty(),
                                email = email.orEmpty()
                            ),
                            20
                        ),
                        1
                    )
                } 
                else 
                {
                    val ex = IllegalStateException("")
                    return y70.i0_2(ErrorSource(ex, 6), 3)
                }
            }
            4 -> 
            {
                viewModel.resultEvents.value = (it as LoginResponse?)?.url
                viewModel.state.value = ResourceWrapper.success()
            }
            5 -> 
            {
                val error = it as Throwable
                viewModel.state.value = ResourceWrapper.error(error)
                viewModel.emptyEvents.value =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
            }
            else -> 
            {
                viewModel.state.value = ResourceWrapper.loading(null)
            }
    	}
        // Every branch except 3 yields Unit.
        return Unit
    }
}
