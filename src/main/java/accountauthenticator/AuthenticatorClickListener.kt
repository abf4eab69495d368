/*
 * Handles taps on the authenticator screen, with kind choosing the action: 0 copies the current
 * code to the clipboard and shows a localized toast, and any other value goes back.
 */
package accountauthenticator

import android.view.View
import android.widget.Toast

import com.upromania.galdenor.R

import app.listeners3.OtpResponse

import app.localization.LocalizedStrings

import app.util5.UiUtils

class AuthenticatorClickListener(
    private val kind: Int,
    private val fragment: AccountAuthenticatorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The code is read from the view model's errorLiveData, and nothing happens if no
                // OtpResponse has arrived yet, its otp is null or the fragment has no context.
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                ((fragment.getViewModel() as DataLoaderViewModel).errorLiveData
                    .value as OtpResponse?)?.otp?.let { code ->
                        fragment.context?.let { ctx ->
                            UiUtils.copyToClipboard(ctx, code)
                            Toast.makeText(
                                ctx,
                                LocalizedStrings.translate(
                                    fragment.getString(R.string.flexible_benefit_copy_success)
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            }
            else -> {
                val defaultValue = AccountAuthenticatorFragment.DEFAULT
                // activity is null once the fragment is detached, and then the tap does nothing.
                fragment.activity?.onBackPressed()
            }
        }
    }
}
