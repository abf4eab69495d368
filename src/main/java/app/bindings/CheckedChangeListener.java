package app.bindings;

import android.widget.CompoundButton;

/**
 * Passes a switch's checked changes to the consent cookie row's two-way binding.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ObjectWrapper listener;

    public CheckedChangeListener(ObjectWrapper listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        listener.onChange();
    }
}
