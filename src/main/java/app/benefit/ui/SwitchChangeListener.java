/*
 * Reacts to a CompoundButton toggle: mode 0 stores the checked state as a Boolean in the view
 * model's toggleState, any other mode ignores the state and only calls the host's
 * updateSubmitEnabled.
 */
package app.benefit.ui;

import android.widget.CompoundButton;

public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BenefitDetailsFragment host;

    public SwitchChangeListener(BenefitDetailsFragment scratchCardFragment, int i) {
        this.mode =  i;
        this.host = scratchCardFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                int i = BenefitDetailsFragment.ZERO;
                host.getViewModel().toggleState.setValue(Boolean.valueOf(z));
                return;
            default:
                int i2 = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
        }
    }
}
