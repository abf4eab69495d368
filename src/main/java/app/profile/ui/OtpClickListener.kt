/*
 * Click handler for the confirmation-code sheet: types 0 and 1 close it, and any other type
 * submits the typed code. A submit hides the keyboard and then sends the code through the view
 * model's API. It reports subscription, success and failure to ProfileEventHandler2 callbacks.
 */
package app.profile.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import auth.requests.ConfirmSessionRequest
import io.reactivex.rxjava3.core.Single
import repository.AuthRepositoryImpl
import consumers.ConsumerAdapter as CallbackConsumer
import app.profile.viewmodel.ProfileEventHandler2 as ViewModelCallback

class OtpClickListener(val owner: ProfileChangeResultSheet, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0, 1 -> { owner.dismiss() }
            else -> {
                val text = owner.binding.pinView.text
                // Only a code of exactly CONFIRMATION_CODE_LENGTH characters is sent. With 6, a
                // 5-character entry does nothing.
                if (text != null && text.isNotEmpty() && text.length == ProfileChangeResultSheet.CONFIRMATION_CODE_LENGTH) {

                    owner.context?.let {
                        val view = owner.binding.pinView
                        it.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { imm ->
                            (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }

                    // With no view model or no user, the click ends after hiding the keyboard.
                    owner.viewModel?.let { viewModel ->
                        val profileChangeOtpCode = text.toString()
                        viewModel.user?.let { user ->
                            val userUpUuid = user.upUuid
                            // defer builds the API call only when the request is subscribed, not
                            // when this line runs.
                            val otpRequest = Single.defer { (viewModel.profileRepository as AuthRepositoryImpl).api.confirmProfileChanges(userUpUuid, ConfirmSessionRequest(null, profileChangeOtpCode)) }
                            val request = otpRequest.doOnSubscribe(CallbackConsumer(ViewModelCallback(viewModel, 23), 21))
                            // The subscription is added to the view model's disposables, so it is
                            // disposed together with them.
                            viewModel.disposables.add(request.subscribe(CallbackConsumer(ViewModelCallback(viewModel, 24), 22), CallbackConsumer(ViewModelCallback(viewModel, 25), 23)))
                        }
                    }
                }
            }
        }
    }
}
