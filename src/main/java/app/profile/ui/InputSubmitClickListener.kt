/*
 * Click handler for the input sheet's buttons: type 0 submits the entry and any other type just
 * dismisses.
 */
package app.profile.ui

import android.view.View

class InputSubmitClickListener(val owner: InputBottomSheet, val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {

                // Phone mode applies only when the argument is present and true; a missing flag
                // means free-text mode.
                if (owner.arguments?.getBoolean("argInputPhoneNumber", false) == true) {

                    val countryCodeIso = owner.binding.phoneInput.selectedCountryCode
                    val phoneNumber = owner.binding.phoneInput.fullNumber
                    val phoneNumberE164 = v90.p_2.m(phoneNumber!!, countryCodeIso!!, "")

                    // An invalid number leaves the sheet open and calls no callback.
                    if (owner.binding.phoneInput.isValid) {
                        owner.callback?.invoke(countryCodeIso, phoneNumberE164)
                        owner.dismiss()
                    }

                } else {

                    val text = owner.binding.textInput.text
                    // Null text is passed on as an empty string, and the sheet closes whether or
                    // not a listener is set.
                    owner.listener?.invoke(text?.toString() ?: "")
                    owner.dismiss()
                }
            }
            else -> { owner.dismiss() }
        }
    }
}
