/*
 * Writes the outcomes of the onboarding requests into OnboardingViewModel's live data. The kind
 * number fixes the branch, and several kinds are identical: 0, 3 and the default post loading, 1
 * and 7 post success and chain a profile fetch, and 2 and 8 post an error with a message.
 * LiveData.setValue must run on the main thread, so callers have to deliver results there, as
 * fetchUserProfile does with observeOn.
 */
package app.galdenor.onboarding

import app.listeners3.UserProfile2
import app.switches.GaldeNorConsentCookiesResponse as ConsentCookies
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import session.SessionStartResponse as ResultPayload

/**
 * Publishes the results of the onboarding requests; [kind] selects which result is handled.
 */
class ProfileResultHandler(private val viewModel: OnboardingViewModel, private val kind: Int)
    : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {

        when (kind) {
            0 -> {
                viewModel.resourceState.setValue(ResourceWrapper.loading(null))
            }

            1 -> {
                // With a null payload or a null token, success is still posted but no profile is
                // fetched.
                val payload = response as ResultPayload?
                viewModel.resourceState.setValue(ResourceWrapper.success(true))
                if (payload != null) {
                    val token = payload.token
                    if (token != null) {
                        // This starts a new request whose results come back through kinds 3 to 6
                        // of this class.
                        viewModel.fetchUserProfile(token)
                    }
                }
            }

            2 -> {
                val error = response as Throwable?
                viewModel.resourceState.setValue(ResourceWrapper.error<Any>(error))
                // error!! throws NullPointerException on a null error, after the error state is
                // already set.
                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error!!).getErrorMessage(viewModel.getApplication()))
            }

            3 -> {
                viewModel.resourceState.setValue(ResourceWrapper.loading(null))
            }

            4 -> {
                // Only the type is checked; the verified case just raises flagState.
                response as UserProfile2
                viewModel.resourceState.setValue(ResourceWrapper.success(true))
                viewModel.flagState.setValue(true)
            }

            5 -> {
                val profile = response as UserProfile2
                viewModel.resourceState.setValue(ResourceWrapper.success(true))
                // OnboardingStateHandler kind 4 passes this id to the login navigation host.
                viewModel.profileData.setValue(profile.upUuid)
            }

            6 -> {
                // Unlike kinds 2 and 8, this sets no errorEvent, so no dialog message follows.
                val error = response as Throwable
                viewModel.resourceState.setValue(ResourceWrapper.error<Any>(error))
            }

            7 -> {
                val payload = response as ResultPayload?
                viewModel.resourceState.setValue(ResourceWrapper.success(true))
                if (payload != null) {
                    val token = payload.token
                    if (token != null) {
                        viewModel.fetchUserProfile(token)
                    }
                }
            }

            8 -> {
                val error = response as Throwable?
                viewModel.resourceState.setValue(ResourceWrapper.error<Any>(error))
                viewModel.errorEvent.setValue(ErrorMappers.mapThrowableToError(error!!).getErrorMessage(viewModel.getApplication()))
            }

            9 -> {
                val consent = response as ConsentCookies
                // A null show counts as false, e.g. show == null posts false.
                viewModel.booleanState.setValue(consent.show ?: false)
            }

            else -> {
                viewModel.resourceState.setValue(ResourceWrapper.loading(null))
            }
        }
    }
}
