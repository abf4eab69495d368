/*
 * Chooses its result by id. Id 0 returns the activity-scoped AuthorizationViewModel from Koin. Any
 * other id starts a PIN reset request and returns Unit.
 */
package app.authorization

import app.auth.AuthRequestHandler
import consumers.ConsumerAdapter
import io.reactivex.rxjava3.core.Single
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class AuthViewModelLazy(private val fragment: AuthorizationDialogFragment, val id: Int) : () -> Any {

    override operator fun invoke(): Any {
        val authDialog = fragment
        return when (id) {
            0 -> authDialog.getActivityViewModel<AuthorizationViewModel>()
            else -> {
                // Sends the PIN reset request for the current user profile
                val viewModel = authDialog.viewModel
                val profile = viewModel.userProfile
                // If there is no profile, or the profile has no upUuid, nothing is sent.
                if (profile != null) {
                    val upUuid = profile.upUuid
                    if (upUuid != null) {
                        // doOnSubscribe reports the start of the request through
                        // ResourceStateHandler id 0, and ids 2 and 3 handle success and error. The
                        // subscription is kept in disposables.
                        viewModel.disposables.add(
                            Single.create(AuthRequestHandler(viewModel.authRepository, upUuid, 0)).doOnSubscribe(
                                ConsumerAdapter(ResourceStateHandler(viewModel, 0), 9)
                            ).subscribe(
                                ConsumerAdapter(ResourceStateHandler(viewModel, 2), 10),
                                ConsumerAdapter(ResourceStateHandler(viewModel, 3), 11)
                            )
                        )
                    }
                }
                Unit
            }
        }
    }
}
