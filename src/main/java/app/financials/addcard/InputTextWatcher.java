/*
 * A TextWatcher that, after each edit, enables the AddCoreCardFragment's submit button exactly
 * when the fragment's isInputValid returns true and disables it otherwise. Only afterTextChanged
 * does work. The before and during callbacks are empty, so the button reflects the finished text
 * rather than an intermediate state.
 */
package app.financials.addcard;

import android.text.Editable;
import android.text.TextWatcher;

import companions.AddCoreCardCompanion;

public final class InputTextWatcher implements TextWatcher {
    // Selects which input this watcher is attached to.
    public final int mode;
    /**
     * Read on every edit for both its binding and its validation result.
     */
    public final AddCoreCardFragment fragment;

    public InputTextWatcher(final AddCoreCardFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void beforeFirstInput(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void beforeSecondInput(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onFirstInput(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    private final void onSecondInput(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Mode 0 skips the update when the Editable is null. Any other mode always re-evaluates,
        // which works because the Editable itself is never read.
        switch (this.mode) {
            case 0: {
                if (editable != null) {
                    AddCoreCardCompanion companion = AddCoreCardFragment.Companion;
                    this.fragment.getBinding().submitButton.setEnabled(this.fragment.isInputValid());
                }
                return;
            }
            default: {
                AddCoreCardCompanion companion = AddCoreCardFragment.Companion;
                this.fragment.getBinding().submitButton.setEnabled(this.fragment.isInputValid());
                return;
            }
        }
    }

    /**
     * This empty body and the one in onTextChanged satisfy TextWatcher. Validation waits until the
     * edit has been applied.
     */
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
