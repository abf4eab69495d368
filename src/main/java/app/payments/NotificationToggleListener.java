/*
 * Forwards each switch change to the notification updates fragment's view model by calling
 * updateConsentChannel for one pending consent item and one channel, passing the new checked
 * state. It holds the item and channel objects rather than their ids, so one instance serves one
 * item and channel pair.
 */
package app.payments;

import android.widget.CompoundButton;

import app.listeners3.GaldeNorUserPendingConsentItem;
import app.listeners3.GaldeNorUserPendingConsentChannel;

import com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates.GaldeNorNotificationUpdatesFragment;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GaldeNorNotificationUpdatesFragment fragment;
    public final GaldeNorUserPendingConsentItem notificationItem;
    public final GaldeNorUserPendingConsentChannel preference;

    public NotificationToggleListener(GaldeNorNotificationUpdatesFragment galdeNorNotificationUpdatesFragment, GaldeNorUserPendingConsentItem galdeNorUserPendingConsent, GaldeNorUserPendingConsentChannel galdeNorUserPendingConsentChannel) {
        this.fragment = galdeNorNotificationUpdatesFragment;
        this.notificationItem = galdeNorUserPendingConsent;
        this.preference = galdeNorUserPendingConsentChannel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both ids come from getId() when the switch changes, not at construction. The checked
        // state is passed as given: true for on, false for off.
        this.fragment.getViewModel().updateConsentChannel(this.notificationItem.getId(), this.preference.getId(), isChecked);
    }
}
