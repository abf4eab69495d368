/*
 * Re-evaluates the pension form's submit button whenever a watched text field changes. Index 0,
 * index 1 and any other index all call updateSubmitButtonState after the text is edited, so the
 * index does not change behavior. The before-change and on-change callbacks do nothing for any
 * index.
 */
package app.benefit.pension;

import android.text.Editable;
import android.text.TextWatcher;

public final class RefreshTextWatcher implements TextWatcher {
    public final int type;
    public final BenefitDetailsPrivatePensionFragment fragment;

    public RefreshTextWatcher(BenefitDetailsPrivatePensionFragment fragment, int index) {
        type = index;
        this.fragment = fragment;
    }

    /**
     * afterTextChanged runs once the Editable holds the new text, so the button check sees the
     * final content; after a paste, for example, it sees the whole pasted value.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0:
                int defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                fragment.updateSubmitButtonState();
                break;
            case 1:
                defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                fragment.updateSubmitButtonState();
                break;
            default:
                defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                fragment.updateSubmitButtonState();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0:
                break;
            case 1:
                break;
        }
    }
}
