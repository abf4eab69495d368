/*
 * Forwards each switch change to the notification updates fragment's view model. It calls
 * updateConsentChannel with the notification id fixed at construction, the preference's id and the
 * new checked state. One instance serves one notification and channel pair.
 */
package app.payments;

import android.widget.CompoundButton;

import app.listeners3.GaldeNorUserPendingConsentChannel;

import com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates.GaldeNorNotificationUpdatesFragment;

public final class NotificationIdToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final GaldeNorNotificationUpdatesFragment fragment;
    public final long notificationId;
    public final GaldeNorUserPendingConsentChannel preference;

    public NotificationIdToggleListener(GaldeNorNotificationUpdatesFragment galdeNorNotificationUpdatesFragment, long notificationId, GaldeNorUserPendingConsentChannel galdeNorUserPendingConsentChannel) {
        this.fragment = galdeNorNotificationUpdatesFragment;
        this.notificationId = notificationId;
        this.preference = galdeNorUserPendingConsentChannel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // getViewModel() and getId() are called on every change rather than cached, so each update
        // goes to the view model the fragment returns at that moment.
        this.fragment.getViewModel().updateConsentChannel(this.notificationId, this.preference.getId(), isChecked);
    }
}
