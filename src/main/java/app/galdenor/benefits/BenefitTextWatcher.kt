package app.galdenor.benefits

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the medical benefit screen's policy number (kind 0) and policy value (kind 1) inputs:
 * after each edit the submit button state is worked out again.
 */
class BenefitTextWatcher(
    private val fragment: MedicalBenefitFragment,
    private val kind: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.updateSubmitState()
    }
}
