package app.phoneinput

import app.account2.LoginFragment
import app.ui.binding.SignUpBindingBase

/**
 * The phone-number sheet's answer for the phone sign-in screen: the typed "+<country code><number>"
 * goes into the screen's picker and number field, where the user accepts the terms and asks for the
 * code. An empty answer changes nothing.
 */
class PhoneInputCallback(val host: LoginFragment) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        if (phoneNumber.isBlank()) return
        (host.binding as SignUpBindingBase).countryPicker.fullNumber = phoneNumber
        host.refreshButtonState()
    }
}
