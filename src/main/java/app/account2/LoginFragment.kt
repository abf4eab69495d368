package app.account2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import app.support.LoginNavigationListener
import app.ui.binding.SignUpBindingBase
import app.ui2.BaseFragment
import barcode.SwitchCheckedListener
import com.upromania.galdenor.R

/**
 * The first screen of the login stack: sign-in with a phone number (country picker, number, terms
 * box), or with an Apple or Google account, or a switch to the e-mail sign-in; the footer opens
 * the country and language selectors. Clicks go to [AccountClickListener], the view model's
 * results to [AccountResultHandler], the terms box to [SwitchCheckedListener]'s login kind.
 */
class LoginFragment : BaseFragment<LoginViewModel>(LoginViewModel::class) {

    lateinit var navigationListener: LoginNavigationListener

    override val layoutId: Int = R.layout.galdenor_fragment_login

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationListener = findListener(LoginNavigationListener::class)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenName = "LoginScreen"
        val views = binding as SignUpBindingBase

        // The footer shows the app's current language, as the e-mail sign-in screen does.
        when (getString(R.string.current_language_short)) {
            getString(R.string.label_short_english) -> {
                views.iconImage.setImageResource(R.drawable.ic_flag_uk)
                views.labelText.setTextKey(R.string.label_english)
            }
            getString(R.string.label_short_romania) -> {
                views.iconImage.setImageResource(R.drawable.ic_flag_romania)
                views.labelText.setTextKey(R.string.label_romania)
            }
        }

        // The picker reads the typed number, so fullNumber and isValidFullNumber see it.
        views.countryPicker.registerCarrierNumberEditText(views.phoneInput)
        views.countryPicker.setPhoneNumberValidityChangeListener { refreshButtonState() }
        views.phoneInput.doAfterTextChanged { refreshButtonState() }
        views.termsCheckBox.setOnCheckedChangeListener(SwitchCheckedListener(this, LOGIN_TERMS_KIND))

        views.cancelButton.setOnClickListener(AccountClickListener(this, 0))
        views.nextButton.setOnClickListener(AccountClickListener(this, 1))
        views.backButton.setOnClickListener(AccountClickListener(this, 2))
        views.skipButton.setOnClickListener(AccountClickListener(this, 3))
        views.continueButton.setOnClickListener(AccountClickListener(this, 4))
        views.valueText.setOnClickListener(AccountClickListener(this, 5))
        views.hintText.setOnClickListener(AccountClickListener(this, 6))
        views.secondLayout.setOnClickListener(AccountClickListener(this, 7))
        views.firstLayout.setOnClickListener(AccountClickListener(this, 8))

        viewModel.loginResultEvent.observe(viewLifecycleOwner, Observer(AccountResultHandler(this, 0)))
        viewModel.successEvent.observe(viewLifecycleOwner, Observer(AccountResultHandler(this, 1)))
        viewModel.userProfileEvent.observe(viewLifecycleOwner, Observer(AccountResultHandler(this, 2)))
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(AccountResultHandler(this, 3)))

        refreshButtonState()
    }

    /** The code can be asked for once the terms are accepted and the number is valid. */
    fun refreshButtonState() {
        val views = binding as SignUpBindingBase
        views.continueButton.isEnabled = views.termsCheckBox.isChecked && views.countryPicker.isValidFullNumber
    }

    companion object {
        /** SwitchCheckedListener's kind for this screen's terms box (its default branch). */
        const val LOGIN_TERMS_KIND = 16
    }
}
