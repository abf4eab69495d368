package authorization

import androidx.biometric.BiometricPrompt
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileEventHandler

/**
 * The PIN dialog's success callback on the profile screen (SwitchedAction kind 14 builds it for
 * the account deletion): the authorization token the PIN produced goes to the screen's
 * ProfileEventHandler [kind] (11 sends the account closure request with it).
 */
class AuthorizationAction(
    private val fragment: AccountProfileFragment,
    private val kind: Int,
) : (CharSequence, BiometricPrompt.CryptoObject?) -> Unit {

    override fun invoke(token: CharSequence, cryptoObject: BiometricPrompt.CryptoObject?) {
        ProfileEventHandler(fragment, kind).invoke(token.toString())
    }
}
