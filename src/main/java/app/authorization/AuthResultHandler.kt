/*
 * Reacts to values sent back to the authorization dialog, using the id to decide how to read the
 * untyped argument. The argument is a Boolean for account deletion or a PIN error, a CryptoObject
 * to start the biometric prompt, or a String for a finished login.
 */
package app.authorization

import android.content.Context
import app.localization.LocalizedStrings
import app.ui2.ErrorDialogFragment
import com.upromania.galdenor.R
import androidx.biometric.BiometricPrompt.CryptoObject

class AuthResultHandler(private val dialog: AuthorizationDialogFragment, val id: Int) : (Any?) -> Unit {

    override operator fun invoke(p0: Any?) {
        val dialog = this.dialog
        when (id) {
            0 -> {
                if (p0 as Boolean) {
                    dialog.onAccountDeleted()
                }
            }
            1 -> {
                val cryptoObject = p0 as CryptoObject

                dialog.binding.pinInput.setBackspaceVisible(true)
                dialog.startBiometricAuthentication(cryptoObject)
            }
            2 -> {
                val it = p0 as String
                val context = dialog.getContext()
                // Without a context the success flag is not stored, but the callback still runs
                // and the dialog still closes.
                if (context == null) {
                } else {
                    val edit2 = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        .edit()
                    edit2.putBoolean("LAST_AUTHENTICATION_FINISH_SUCCESS", true)
                    edit2.apply()
                }
                val callback = dialog.successCallback
                callback?.invoke(it, null)
                dialog.dismiss()
            }
            else -> {
                // The cast only checks the type and the value is ignored. The entered PIN is
                // cleared before the error dialog appears.
                p0 as Boolean

                dialog.binding.pinInput.binding.pinView.setText("")
                ErrorDialogFragment(
                    LocalizedStrings.translate(dialog.getString(R.string.galdenor_authorization_pin_error)),
                    LocalizedStrings.translate(dialog.getString(R.string.label_button_cancel))
                ).show(dialog.getParentFragmentManager(), null)
            }
        }
    }
}
