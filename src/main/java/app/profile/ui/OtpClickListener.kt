package app.profile.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import repository.ProfileOtpRequest
import viewmodel.CallbackConsumer
import viewmodel.ViewModelCallback

/**
 * Types 0 and 1 only dismiss the sheet; any other type submits the entered code.
 */
class OtpClickListener(val owner: ProfileChangeResultSheet, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0, 1 -> { owner.dismiss() }
            else -> {
                val text = owner.binding.pinView.text
                // Submits only when the code has exactly CONFIRMATION_CODE_LENGTH (6) characters;
                // any other input is ignored without feedback.
                if (text != null && text.isNotEmpty() && text.length == ProfileChangeResultSheet.CONFIRMATION_CODE_LENGTH) {

                    // The keyboard is hidden only while the sheet still has a context.
                    owner.context?.let {
                        val view = owner.binding.pinView
                        it.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { imm ->
                            (imm as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                        }
                    }

                    owner.viewModel?.let { viewModel ->
                        val profileChangeOtpCode = text.toString()
                        // Nothing is sent when either the view model or the user is missing.
                        viewModel.user?.let { user ->
                            val userUpUuid = user.upUuid
                            val otpRequest = y70.i0_2(ProfileOtpRequest(viewModel.profileRepository, userUpUuid, null, profileChangeOtpCode, 1), 1)
                            val request = z70.b(otpRequest, CallbackConsumer(ViewModelCallback(viewModel, 23), 21), 1)
                            viewModel.disposables.b(request.b(CallbackConsumer(ViewModelCallback(viewModel, 24), 22), CallbackConsumer(ViewModelCallback(viewModel, 25), 23)))
                        }
                    }
                }
            }
        }
    }
}
