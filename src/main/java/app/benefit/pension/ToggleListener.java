/*
 * Reacts to a checked-state change on the pension screen. Index 0 pushes the new checked state
 * into the view model's toggleState one-shot event, and any other index only re-evaluates the
 * submit button.
 */
package app.benefit.pension;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BenefitDetailsPrivatePensionFragment fragment;

    public ToggleListener(BenefitDetailsPrivatePensionFragment benefitDetailsPrivatePensionFragment, int index) {
        type = index;
        fragment = benefitDetailsPrivatePensionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (type) {
            case 0:
                int defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                // setValue must run on the main thread, which holds here because checked-change
                // callbacks are delivered on the UI thread.
                fragment.getViewModel().toggleState.setValue(isChecked);
                break;
            default:
                defaultArg = BenefitDetailsPrivatePensionFragment.INITIAL_STATE;
                fragment.updateSubmitButtonState();
        }
    }
}
