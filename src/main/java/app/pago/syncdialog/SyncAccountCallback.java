package app.pago.syncdialog;

import androidx.fragment.app.g0_2;

import app.pago.bills.domain.models.sync.SyncAccountStatusModel;

/**
 * Navigation hooks; navigateToSyncStatus needs the account id and a parcelable status model.
 */
public interface SyncAccountCallback {
    void navigateToSync(g0_2 host, OpenSyncStatusDialog openSyncStatusDialog, boolean flag);

    void navigateToSyncStatus(g0_2 host, long id,
            SyncAccountStatusModel.ParcelableSyncAccountStatusModel parcelableSyncAccountStatusModel);
}
