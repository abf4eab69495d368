package app.pago.syncdialog;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.pago.bills.domain.models.sync.SyncAccountStatusModel;

/**
 * Navigation hooks; navigateToSyncStatus needs the account id and a parcelable status model.
 */
public interface SyncAccountCallback {
    default void navigateToSync(FragmentActivity host, OpenSyncStatusDialog openSyncStatusDialog, boolean flag) {
        if (host != null) {
            navigateToSync(host.getSupportFragmentManager(), openSyncStatusDialog, flag);
        }
    }

    default void navigateToSyncStatus(FragmentActivity host, long id,
            SyncAccountStatusModel.ParcelableSyncAccountStatusModel parcelableSyncAccountStatusModel) {
        if (host != null) {
            navigateToSyncStatus(host.getSupportFragmentManager(), id, parcelableSyncAccountStatusModel);
        }
    }

    /**
     * The provider screens' form (provider list, payment method): the same navigation given the
     * fragment manager. Screens implement one form or the other; the activity form hands over to
     * this one, which does nothing unless implemented.
     */
    default void navigateToSync(FragmentManager fragmentManager, OpenSyncStatusDialog openSyncStatusDialog,
            boolean fromPagoProviderListView) {
    }

    default void navigateToSyncStatus(FragmentManager fragmentManager, long accountId,
            SyncAccountStatusModel.ParcelableSyncAccountStatusModel syncAccountStatusParcelableModel) {
    }
}
