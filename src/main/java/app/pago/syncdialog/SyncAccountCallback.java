package app.pago.syncdialog;

import androidx.fragment.app.FragmentActivity;

import app.pago.bills.domain.models.sync.SyncAccountStatusModel;

/**
 * Navigation hooks; navigateToSyncStatus needs the account id and a parcelable status model.
 */
public interface SyncAccountCallback {
    void navigateToSync(FragmentActivity host, OpenSyncStatusDialog openSyncStatusDialog, boolean flag);

    void navigateToSyncStatus(FragmentActivity host, long id,
            SyncAccountStatusModel.ParcelableSyncAccountStatusModel parcelableSyncAccountStatusModel);
}
