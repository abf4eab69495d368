package app.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import app.ui.binding.AbstractInvitationInputBinding

/**
 * The e-mail sign-in field's watcher (CallbackTextWatcher's kind 1): the typed text is the view
 * model's e-mail (what submit sends), and the submit button is enabled only while it is an e-mail
 * address. Without a binding the button is left as it is.
 */
class EmailInputWatcher(private val fragment: LoginFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.email.value = editable?.toString()
        val binding = try {
            fragment.binding
        } catch (ignored: Exception) {
            null
        } as AbstractInvitationInputBinding?
        val button = binding?.submitButton
        if (button != null) {
            val emailEntered = binding.inputField.text
            button.isEnabled = Patterns.EMAIL_ADDRESS.matcher(emailEntered).matches()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}
