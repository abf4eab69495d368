package app.account2

import android.view.View
import app.ui.binding.SignUpBindingBase

// The phone sign-in screen's views under the names its terms-box handler (SwitchCheckedListener's
// login kind) gives them: the number field, the country picker and the code request button.

val SignUpBindingBase.brandNameInput: View
    get() = phoneInput

val SignUpBindingBase.brandCodeInput: View
    get() = countryPicker

val SignUpBindingBase.brandSubmitButton: View
    get() = continueButton
