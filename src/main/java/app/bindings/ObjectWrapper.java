package app.bindings;

import app.switches.GaldeNorConsentCookieItemResponse;
import app.ui.binding.SwitchRowBinding4;

/**
 * The consent cookie row's two-way binding: when the row's switch changes, the cookie shown in the
 * row takes the switch's state.
 */
public final class ObjectWrapper {

    private final SwitchRowBinding4 binding;

    public ObjectWrapper(SwitchRowBinding4 binding) {
        this.binding = binding;
    }

    public void onChange() {
        boolean checked = binding.toggle.isChecked();
        GaldeNorConsentCookieItemResponse item = binding.mViewModel;
        if (item != null) {
            item.setActive(checked);
        }
    }
}
