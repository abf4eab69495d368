/*
 * Turns a tap on the account security screen into one outcome, chosen by the action code fixed at
 * construction. It can show the biometric bottom sheet, push one of three security fragments
 * through the account container, or go back.
 */
package account

import android.view.View
import app.biometric.BiometricLoginViewModel
import app.dialog.SecurityBiometricBottomSheet
import base.BaseNavigationFragment
import app.account.AccountContainerFragment
import accountauthenticator.AccountAuthenticatorFragment
import actions.AccountSecurityChangeCodeFragment
import securityoptions.SecurityOptionsFragment

class AccountMenuClickListener(
    val fragment: AccountSecurityFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The sheet gets the screen's own view model object. The cast throws
                // ClassCastException if that view model is another type.
                val viewModel = fragment.viewModel as BiometricLoginViewModel
                val dialog = SecurityBiometricBottomSheet()
                dialog.viewModel = viewModel
                dialog.show(fragment.parentFragmentManager, "")
            }
            // Codes 1 to 3 each push a new fragment instance and require navigationListener to be
            // an AccountContainerFragment. Any code outside 0 to 3 goes back.
            1 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountSecurityChangeCodeFragment(), true)
            2 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, AccountAuthenticatorFragment(), true)
            3 -> BaseNavigationFragment.navigateTo(fragment.navigationListener as AccountContainerFragment, SecurityOptionsFragment(), true)
            else -> fragment.activity?.onBackPressed()
        }
    }
}
