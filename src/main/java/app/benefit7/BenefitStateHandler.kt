/*
 * Holds one SearchViewModel callback used as a function object, with branch choosing what each
 * call does to the view model. Branches 0 and any unknown value set the state to loading. Branches
 * 1 and 4 record success, and branches 2 and 5 record an error and publish a mapped message.
 * Branch 3 is the one step that returns a value: a Single that submits the user's saved profile to
 * the benefit's API URL. The fragment's Rx chain calls these branches in the order subscribe, then
 * 3, then 4 on success or 5 on failure.
 */
package app.benefit7

import com.jalvedex.ro.solde.common.models.ResourceWrapper
import insurance.InsuranceBenefitResponse as InsuranceWrapper
import io.reactivex.rxjava3.core.Single
import insurance.LoginResponse
import insurance.OrderDetailsResponse
import app.util5.AppUtils
import app.util5.ErrorMappers
import app.benefit.order.BenefitAccount
import app.requests.BenefitSubmit

/**
 * branch values other than 0 to 5 fall through to else, which behaves like branch 0.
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
                viewModel.state.value = ResourceWrapper.success<Any?>()
                // Marks success and passes the order details to errorEvents observers; a null
                // input is published as null.
                viewModel.errorEvents.value = it as OrderDetailsResponse?
            }
            2 ->
            {
                val error = it as Throwable
                viewModel.state.value = ResourceWrapper.error<Any?>(error)
                // The throwable is mapped to an error object, and its message is resolved with the
                // application so observers receive ready text rather than the exception.
                viewModel.emptyEvents.value =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
            }
            3 -> 
            {
                val insurance = (it as InsuranceWrapper).data
                val apiUrl = insurance?.getApiUrl()
                // Both the data and its API URL must be non-null; otherwise the Single.error below
                // sends the chain to its error handler instead of submitting.
                if (insurance != null && apiUrl != null) 
                {
                    // The insurance data is published before the login request is built, so
                    // observers receive it even if the login later fails.
                    viewModel.loadingEvents.value = insurance

                    val userProfile = AppUtils.loadUserProfile(viewModel.getAppContext())
                    val firstName = userProfile?.firstName
                    val lastName = userProfile?.lastName
                    // Missing parts become empty strings, so a prefix "+1" with phone "5550100"
                    // gives "+15550100", a missing prefix gives "5550100", and both missing give
                    // "".
                    val tel = userProfile?.phonePrefix.orEmpty() + userProfile?.phone.orEmpty()
                    val email = userProfile?.email

                    // Single.defer builds the request only when flatMap subscribes to it, so
                    // nothing is sent before that point.
                    return Single.defer(
                        BenefitSubmit(
                            viewModel.repository,
                            apiUrl,
                            BenefitAccount (
                                firstName.orEmpty(),
                                lastName.orEmpty(),
                                phoneNumber = tel.orEmpty(),
                                phone = null,
                                email = email.orEmpty()
                            ),
                            20
                        )
                    )
                } 
                else 
                {
                    val ex = IllegalStateException("")
                    return Single.error<Any>(ex)
                }
            }
            4 -> 
            {
                // Publishes the login URL, which is null when the response is null, and then marks
                // success.
                viewModel.resultEvents.value = (it as LoginResponse?)?.getUrl()
                viewModel.state.value = ResourceWrapper.success<Any?>()
            }
            5 -> 
            {
                val error = it as Throwable
                viewModel.state.value = ResourceWrapper.error<Any?>(error)
                viewModel.emptyEvents.value =
                    ErrorMappers.mapThrowableToError(error).getErrorMessage(viewModel.getApplication())
            }
            else -> 
            {
                viewModel.state.value = ResourceWrapper.loading(null)
            }
    	}
        // Every branch except branch 3 returns Unit, so callers use the return value only from
        // branch 3.
        return Unit
    }
}
