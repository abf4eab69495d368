/*
 * Two actions for the confirmation-code sheet, chosen by type. Type 0 asks the server to resend
 * the code for the email or phone change stored in the sheet's arguments, but only while
 * timerStart is 0. Type 1 clicks the secondary button, which submits the code through
 * OtpClickListener. Resend results go to ProfileEventHandler2 callbacks, and the subscription is
 * kept in the view model's disposables.
 */
package app.profile.ui

import app.listeners3.ProfileChangeConfirmationResponse
import repository.AuthRepositoryImpl
import com.jalvedex.ro.solde.common.models.EmptyBodyRequest
import io.reactivex.rxjava3.core.Single
import consumers.ConsumerAdapter as CallbackConsumer
import app.profile.viewmodel.ProfileEventHandler2 as ViewModelCallback

class ProfileChangeResultAction(val owner: ProfileChangeResultSheet, val type: Int): () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // A non-zero timerStart makes the resend a no-op.
                if (owner.timerStart == 0L) {
                    owner.arguments?.run {

                        val confirmChangeProfileFieldResponse: ProfileChangeConfirmationResponse? = getSerializable("argConfirmProfileChangeConfirmation") as? ProfileChangeConfirmationResponse
                        
                        confirmChangeProfileFieldResponse?.let {
                            owner.viewModel?.let { viewModel ->
                                val id = it.getId() ?: ""
                                val isEmail = it.isEmail()
                                // A missing response, view model or user skips the request
                                // silently.
                                viewModel.user?.let { user ->
                                    if (isEmail) {
                                        val userUpUuid = user.upUuid
                                        val repository = viewModel.authRepository as AuthRepositoryImpl
                                        // defer delays creating the API call until subscribe runs.
                                        val request = Single.defer { repository.api.updateEmail(userUpUuid, id, EmptyBodyRequest()) }
                                        viewModel.disposables.add(request.subscribe(CallbackConsumer(ViewModelCallback(viewModel, 16), 14), CallbackConsumer(ViewModelCallback(viewModel, 17), 15)))
                                    } else {
                                        val userUpUuid = user.upUuid
                                        val repository = viewModel.authRepository as AuthRepositoryImpl
                                        val request = Single.defer { repository.api.updatePhone(userUpUuid, id, EmptyBodyRequest()) }
                                        viewModel.disposables.add(request.subscribe(CallbackConsumer(ViewModelCallback(viewModel, 18), 16), CallbackConsumer(ViewModelCallback(viewModel, 19), 17)))
                                    }
                                }
                            }
                        }
                        
                    }
                }
            }
            else -> { if (owner.binding.secondaryButton.isEnabled) { owner.binding.secondaryButton.performClick() } }
        }
    }
}
