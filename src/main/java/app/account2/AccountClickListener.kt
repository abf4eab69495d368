/*
 * Routes every button on the login screen through one listener type. Each button gets its own
 * instance with a fixed kind, and onClick picks the action from that kind when the button is
 * clicked. Each branch reads the host's viewModel, binding or navigationListener and casts it to
 * the concrete type it needs. If the host's fields hold other types, that click throws a
 * ClassCastException.
 */
package app.account2

import android.view.View
import base.BaseNavigationFragment
import c60.ActivityResultHub
import app.language.LanguageSheet
import app.listeners.ObjectWrapper
import app.localization.LocalizedStrings
import navigation.LoginNavigationHost
import app.phoneinput.PhoneInputCallback
import app.profile.ui.InputBottomSheet
import app.rules.SessionRegistry
import app.account2.LoginViewModel as SignInViewModel
import app.account2.LoginViewModel
import app.profile.ui.createInputDialog
import app.profile.ui.factory
import app.ui.binding.SignUpBindingBase
import app.util6.UrlLauncher
import callbacks2.CountrySelectorFragment
import com.upromania.galdenor.R
import ui.base.BaseActivity

/**
 * Click handler for the login screen.
 *
 * [clickKind] → action:
 *   0, 1 hand the activity and view model to a shared sign-in helper,
 *   2 Navigate to the login fragment, 3 Phone input dialog,
 *   4 Submit the phone number, 5 Open the personal data policy,
 *   6 Open terms, 7 Language selector,
 *   else → Navigate to country selector.
 */
class AccountClickListener(
    /** Owning fragment. */
    val host: LoginFragment,
    /** Branch discriminator. */
    val clickKind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickKind) {
            0 -> {
                // Creates the shared helper on the first click and reuses it on later clicks; the
                // !! on the next line relies on this assignment.
                if (ObjectWrapper.instance == null) {
                    ObjectWrapper.instance = ObjectWrapper()
                }
                ObjectWrapper.instance!!.attach(host.requireActivity() as BaseActivity<*>, host.viewModel as SignInViewModel)
            }
            1 -> {
                if (ActivityResultHub.instance == null) {
                    ActivityResultHub.instance = ActivityResultHub()
                }
                ActivityResultHub.instance!!.attach(host.requireActivity() as BaseActivity<*>, host.viewModel as SignInViewModel)
            }
            2 -> {
                // The fragment pushed here is app.login.ui.LoginFragment, which is a different
                // class from the host's own LoginFragment type.
                BaseNavigationFragment.navigateTo(host.navigationListener as LoginNavigationHost, app.login.ui.LoginFragment(), true)
            }
            3 -> {
                // No input type or regex is passed, and the dialog is shown on the host's parent
                // fragment manager with an empty tag.
                InputBottomSheet.factory.createInputDialog(
                    host.getString(R.string.galdenor_profile_field_phone_number),
                    host.getString(R.string.galdenor_profile_field_hint_phone_number),
                    inputType = null,
                    regex = null,
                    callback = PhoneInputCallback(host)
                ).show(host.parentFragmentManager, "")
            }
            4 -> {
                (host.binding as SignUpBindingBase).apply {
                    // If the terms box is unticked or the number is incomplete, the click does
                    // nothing and shows no message.
                    if (termsCheckBox.isChecked && countryPicker.isValidFullNumber) {
                        val countryCode = countryPicker.selectedCountryCode
                        // Strips the country code literally, not as a regex: code "40" and full
                        // number "40712345678" give "712345678". Only the first occurrence is
                        // removed, so it is the prefix only when the number starts with the code.
                        val normalizedPhone = countryPicker.fullNumber.replaceFirst(countryCode, "")
                        (host.viewModel as LoginViewModel).sendPhoneVerificationCode(countryCode, normalizedPhone)
                    }
                }
            }
            5 -> {
                // With no current session or no policy URL the click silently does nothing; the
                // title passed along is the translated resource text.
                val gdpr = SessionRegistry.getCurrentSession()?.legal?.gdpr
                if (gdpr != null) {
                    UrlLauncher.launch(
                        host,
                        gdpr,
                        LocalizedStrings.translate(host.getString(R.string.personal_data_policy))
                    )
                }
            }
            6 -> {
                val terms = SessionRegistry.getCurrentSession()?.legal?.terms
                if (terms != null) {
                    UrlLauncher.launch(
                        host,
                        terms,
                        LocalizedStrings.translate(host.getString(R.string.terms_and_conditions))
                    )
                }
            }
            7 -> {
                // Unlike the phone dialog, this sheet goes on the activity's fragment manager.
                LanguageSheet().show(host.requireActivity().supportFragmentManager, "")
            }
            else -> {
                // Any kind outside 0 to 7, negatives included, lands here.
                BaseNavigationFragment.navigateTo(host.navigationListener as LoginNavigationHost, CountrySelectorFragment(), true)
            }
        }
    }
}
