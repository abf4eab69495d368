package app.ui.listeners;

import android.widget.CompoundButton;

import app.core.helpers.ChangeListener;

/** Passes a switch's checked changes on to the row's ChangeListener. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final ChangeListener listener;

    public CheckedChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener.onChange();
    }
}
