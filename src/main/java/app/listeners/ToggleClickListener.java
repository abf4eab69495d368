package app.listeners;

import app.listeners3.GaldeNorAccountSocialChannel;
import app.ui.binding.SocialChannelItemBinding;

/**
 * The social channel row's two-way binding: when the row's switch (source id 7) changes, the
 * channel shown in the row takes the switch's state.
 */
public final class ToggleClickListener {

    private final SocialChannelItemBinding binding;
    public final int sourceId;

    public ToggleClickListener(SocialChannelItemBinding binding, int sourceId) {
        this.binding = binding;
        this.sourceId = sourceId;
    }

    public void onChange() {
        boolean checked = binding.toggle.isChecked();
        GaldeNorAccountSocialChannel channel = binding.toggleListener;
        if (channel != null) {
            channel.setActive(checked);
        }
    }
}
