package app.login

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.LoginConfirmationBinding

/**
 * The login code field's watcher (CallbackTextWatcher's kind 14): the typed text is the view
 * model's code (what the confirm sends); exactly 6 characters enable the confirm button and click
 * it at once; 5 or 7 characters disable it.
 */
class OtpCodeWatcher(private val fragment: LoginConfirmationFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        (fragment.viewModel as LoginConfirmationViewModel).code.value = editable?.toString()
        val enabled = editable?.length == 6
        (fragment.binding as LoginConfirmationBinding).mFirstButton.isEnabled = enabled
        if (enabled) (fragment.binding as LoginConfirmationBinding).mFirstButton.performClick()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
