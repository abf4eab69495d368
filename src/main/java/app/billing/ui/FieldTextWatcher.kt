package app.billing.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches one input of the billing address form (kind 0 first name, 1 last name, 2 address
 * line 1): every change re-checks whether the address can be saved.
 */
class FieldTextWatcher(private val fragment: BillingAddressDetailsFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSaveButtonState()
    }
}
