/*
 * Runs the account security screen. On attach it stores the host's CallbackContract. Once the view
 * exists, it gives the toolbar's navigation button and the four menu items each their own
 * AccountMenuClickListener, built from this fragment and a fixed index. selectAuthMethod maps the
 * chosen AuthMethod onto the view model's fingerprint flag.
 */
package account

import android.content.Context
import android.os.Bundle
import android.view.View
import app.account.CallbackContract
import app.biometric.BiometricLoginViewModel
import app.ui.binding.SocialFollowBaseBinding
import com.upromania.galdenor.R
import app.ui2.BaseFragment
import authmethod.AuthMethod

class AccountSecurityFragment : BaseFragment<BiometricLoginViewModel>(BiometricLoginViewModel::class) {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var navigationListener: CallbackContract

    override val layoutId = R.layout.galdenor_fragment_account_section_security

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.navigationListener = requireListener(CallbackContract::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The items are not indexed in screen order: the fourth item gets 0, the third 1, the
        // first 2, the second 3 and the toolbar 4.
        screenName = "AccountSecurityScreen"
        (binding as SocialFollowBaseBinding).mToolbar.setNavigationOnClickListener(AccountMenuClickListener(this, 4))
        (binding as SocialFollowBaseBinding).mFourthItem.root.setOnClickListener(AccountMenuClickListener(this, 0))
        (binding as SocialFollowBaseBinding).mThirdItem.root.setOnClickListener(AccountMenuClickListener(this, 1))
        (binding as SocialFollowBaseBinding).mFirstItem.root.setOnClickListener(AccountMenuClickListener(this, 2))
        (binding as SocialFollowBaseBinding).mSecondItem.root.setOnClickListener(AccountMenuClickListener(this, 3))
    }

    /**
     * Switches how the app is unlocked: biometrics turns biometric login on for this user, the PIN
     * turns it off.
     */
    fun selectAuthMethod(method: AuthMethod) {
        (viewModel as BiometricLoginViewModel).setFingerprintEnabled(method == AuthMethod.BIOMETRICS)
    }
}
