/*
 * Reacts to a checked-state change on a BenefitDordeLorFragment. Kind 0 pushes the new checked
 * value into its view model's itemsLiveData, and any other kind ignores the value and calls
 * updateSubmitButton.
 */
package app.benefit.detail;

import android.widget.CompoundButton;

public final class ToggleChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final BenefitDordeLorFragment fragment;
    public final int kind;

    public ToggleChangeListener(BenefitDordeLorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.kind) {
            case 0: {
                fragment.getViewModel().itemsLiveData.setValue(checked);
                break;
            }
            default: {
                fragment.updateSubmitButton();
                break;
            }
        }
    }
}
