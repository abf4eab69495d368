/*
 * Adapts CompoundButton's checked-change listener to a SwitchCallback by forwarding only the new
 * checked state.
 */
package app.listeners;

import android.widget.CompoundButton;

/** Passes a switch's checked changes on to a SwitchCallback. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final SwitchCallback callback;

    public CheckedChangeListener(SwitchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button is dropped here, so a callback shared by several switches cannot tell which
        // one changed.
        callback.onCheckedChanged(isChecked);
    }
}
