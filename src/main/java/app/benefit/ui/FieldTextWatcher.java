/*
 * A TextWatcher that mirrors one text field of BenefitDetailsFragment into the host's view model;
 * mode picks the field: 0 name, 1 address, 2 city, 3 title, any other value description. Only
 * afterTextChanged does work, so each edit first calls the host's updateSubmitEnabled and then
 * stores the new text.
 */
package app.benefit.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int mode;
    public final BenefitDetailsFragment host;

    public FieldTextWatcher(BenefitDetailsFragment scratchCardFragment, int i) {
        this.mode =  i;
        this.host = scratchCardFragment;
    }

    private final void beforeNameChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void onNameChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void beforeAddressChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void onAddressChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void beforeCityChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void onCityChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void beforeTitleChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void onTitleChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void beforeDescriptionChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    private final void onDescriptionChanged(int i, int count, int i2, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                int i = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
                host.getViewModel().nameInput.setValue(editable != null ? editable.toString() : null);
                return;
            case 1:
                int i2 = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
                host.getViewModel().addressInput.setValue(editable != null ? editable.toString() : null);
                return;
            case 2:
                int i3 = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
                host.getViewModel().cityInput.setValue(editable != null ? editable.toString() : null);
                return;
            case 3:
                int i4 = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
                host.getViewModel().titleInput.setValue(editable != null ? editable.toString() : null);
                return;
            // Catches mode 4 and every unlisted mode, so an out-of-range mode writes
            // descriptionInput.
            default:
                int i5 = BenefitDetailsFragment.ZERO;
                host.updateSubmitEnabled();
                host.getViewModel().descriptionInput.setValue(editable != null ? editable.toString() : null);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int count, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int count, int i2) {
        switch (this.mode) {
        }
    }
}
