package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.account2.LoginViewModel
import app.ui2.BaseFragment
import app.login.LoginConfirmationFragment
import app.onboarding.pincode.OnboardingPinCodeFragment
import app.secure.SessionDataStore
import app.support.LoginNavigationListener
import app.util5.AppUtils
import base.BaseNavigationFragment
import com.jalvedex.ro.solde.galdenor.ui.onboarding.GaldeNorOnboardingActivity
import loginnavigation.LoginNavigator
import org.koin.android.ext.android.inject
import app.login.ui.LoginFragment as SignInFragment

/**
 * The onboarding activity's stack of login screens: it starts with the sign-in screen and moves
 * through the code confirmation to the PIN; the session's tokens go to the activity's view model,
 * which loads the profile and decides where the user lands.
 */
class LoginNavigationHost : BaseNavigationFragment(), LoginNavigationListener, LoginNavigator {

    private val sessionStore by inject<SessionDataStore>()

    override fun createRootFragment(): Fragment = SignInFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = null
    }

    /**
     * The tokens are stored for the session; its profile is loaded once the code confirms it
     * (LoginConfirmationFragment).
     */
    fun onTokenResult(accessToken: String, refreshToken: String) {
        val context = requireContext()
        AppUtils.saveAccessToken(context, accessToken, sessionStore)
        AppUtils.saveRefreshToken(context, refreshToken, sessionStore)
    }

    override fun onTokensReceived(accessToken: String, refreshToken: String) {
        onTokenResult(accessToken, refreshToken)
    }

    /**
     * The e-mail or phone number was accepted: the code sent to it is asked for next, the screen
     * naming where it went (the address the login screen on top sent, and its channel).
     */
    fun onNavigateNext() {
        val login = (childFragmentManager.findFragmentById(getContainerId()) as? BaseFragment<*>)?.viewModel as? LoginViewModel
        val address = login?.address
        navigateTo(this, LoginConfirmationFragment().apply {
            arguments = bundleOf("argCaptchaAddress" to address, "argCaptchaChannel" to if (address?.contains('@') == false) "sms" else "email")
        }, true)
    }

    override fun onLoginComplete() {
        onNavigateNext()
    }

    override fun onUserUpUuidReceived(userUpUuid: String) {
        val fragment = OnboardingPinCodeFragment()
        fragment.arguments = Bundle().apply {
            putString(OnboardingPinCodeFragment.KEY_PROFILE_UUID, userUpUuid)
        }
        navigateTo(this, fragment, true)
    }

    /**
     * The new PIN is stored and the session counts as authenticated (the profile was saved with
     * it): the activity goes on as for a profile that has a PIN, to the dashboard.
     */
    override fun navigateToLogin() {
        (activity as GaldeNorOnboardingActivity).viewModel.flagState.value = true
    }

    override fun navigateBackFromConfirmation() {
        childFragmentManager.popBackStack()
    }

    override fun retryLoginFromConfirmation() {
        childFragmentManager.popBackStack()
    }

    /**
     * A login started from outside (a deep link) begins again from the first screen; the
     * arguments are as the activity gives them.
     */
    fun resetNavigation(loginToken: String?, changeToken: String?) {
        popToRoot()
    }
}
