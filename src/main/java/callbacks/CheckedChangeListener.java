/*
 * Passes a switch's checked changes on to the row's ToggleClickListener, which learns only that a
 * change happened.
 */
package callbacks;

import android.widget.CompoundButton;

import app.listeners.ToggleClickListener;

/** Passes a switch's checked changes on to the row's ToggleClickListener. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final ToggleClickListener listener;

    public CheckedChangeListener(ToggleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Runs on every checked change, from a tap or from setChecked.
        listener.onChange();
    }
}
