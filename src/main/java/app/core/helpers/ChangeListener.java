package app.core.helpers;

import app.listeners3.GaldeNorAccountNotificationsSettingsChannel;
import app.ui.binding.SwitchRowBinding3;

/**
 * The notification channel row's two-way binding: when its switch changes, the channel shown in
 * the row takes the switch's state.
 */
public final class ChangeListener {

    private final SwitchRowBinding3 binding;

    public ChangeListener(SwitchRowBinding3 binding) {
        this.binding = binding;
    }

    public void onChange() {
        boolean checked = binding.switchView.isChecked();
        GaldeNorAccountNotificationsSettingsChannel model = binding.model;
        if (model != null) {
            model.setActive(checked);
        }
    }
}
