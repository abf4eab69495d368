package app.authorization

import app.auth.AuthRequestHandler
import app.home.ConsumerAdapter

class AuthViewModelLazy(private val fragment: AuthorizationDialogFragment, val id: Int) : () -> Any {

    /**
     * Id 0 returns the dialog's AuthorizationViewModel; any other id starts the PIN reset and
     * returns Unit.
     */
    override operator fun invoke(): Any {
        val authDialog = fragment
        return when (id) {
            0 -> t0.e_2.d(authDialog, AuthorizationViewModel::class).value as AuthorizationViewModel
            else -> {
                // Sends the PIN reset request for the current user profile
                val viewModel = authDialog.getViewModel()
                val profile = viewModel.userProfile
                // Without a profile or its upUuid nothing is sent, and the call still returns
                // Unit.
                if (profile != null) {
                    val upUuid = profile.getUpUuid()
                    if (upUuid != null) {
                        viewModel.disposables.b(
                            z70.b(
                                y70.i0_2(AuthRequestHandler(viewModel.authRepository, upUuid, 0), 1),
                                ConsumerAdapter(ResourceStateHandler(viewModel, 0), 9),
                                1
                            ).b(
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
