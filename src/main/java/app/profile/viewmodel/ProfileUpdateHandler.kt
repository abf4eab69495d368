/*
 * Like ProfileEventHandler2, turns operation results into view-model updates chosen by type, but
 * writes through the k method and builds error text with getMessage on the result of g(). Codes 2,
 * 5, 8, 11 and 14 mark loading; 0, 3, 6, 9, 12 and 15 mark success and publish a payload or reload
 * the account; 1, 4, 7, 10, 13 and every unlisted code mark failure.
 */
package app.profile.viewmodel

import app.listeners3.GetDeleteAccountClosureResponse
import app.listeners3.ProfileChangeConfirmationResponse
import app.listeners3.UserProfile2
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.common.models.ResourceWrapper

class ProfileUpdateHandler(private val viewModel: ProfileAvatarViewModel, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (this.type) {
            // Code 12 sends its confirmation response to errorEvent while code 9 sends the same
            // type to successEvent; the fragment observes the two streams with different handlers.
            12 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.errorEvent.k(event as ProfileChangeConfirmationResponse)
            }
            13 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                // A null event passes the nullable cast but then makes event!! throw, after
                // loadingState already holds the error.
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            0 -> {
                val galdeNorUserProfile = event as UserProfile2
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.userProfileLiveData.k(galdeNorUserProfile)
                viewModel.userProfile = galdeNorUserProfile
            }
            1 -> {
                // Code 1 uses a non-null cast, so a null event throws here before any state
                // changes.
                event as Throwable
                viewModel.loadingState.k(ResourceWrapper.error(event))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event)
                        .getMessage(viewModel.g())
                )
            }
            2 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            3 -> {
                val payload = event as GetDeleteAccountClosureResponse
                viewModel.loadingState.k(ResourceWrapper.success())
                // The closure response goes to refreshEvent only after loadingState reports
                // success.
                viewModel.refreshEvent.k(payload)
            }
            4 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            5 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            6 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                // Codes 6 and 15 only confirm success and reload the account, so the displayed
                // profile reflects the change.
                viewModel.loadAccount()
            }
            7 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            8 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            9 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.successEvent.k(event as ProfileChangeConfirmationResponse)
            }
            10 -> {
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
            11 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            14 -> {
                viewModel.loadingState.k(ResourceWrapper.loading(null))
            }
            15 -> {
                viewModel.loadingState.k(ResourceWrapper.success())
                viewModel.loadAccount()
            }
            else -> {
                // Every code outside 0 to 15 lands here and is treated as a failure, so its event
                // must be a non-null Throwable.
                viewModel.loadingState.k(ResourceWrapper.error(event as Throwable?))
                viewModel.dismissEvent.k(
                    ErrorMappers.mapThrowableToError(event!!)
                        .getMessage(viewModel.g())
                )
            }
        }
    }
}
