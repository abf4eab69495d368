/*
 * Collects sync-status events from a flow and, for each one, asks the fragment's navigator to open
 * the sync status dialog for the event's provider, seeded with the event's status model. Every
 * emission opens a dialog. The collector keeps no state of its own and finishes each emit without
 * suspending by returning Unit.
 */
package app.pago.background;

import androidx.fragment.app.g0_2;

import app.coroutine.FlowCollector;

import app.lazy.Unit;

import app.pago.bills.domain.models.sync.SyncAccountStatusModel;
import app.pago.bills.ui.syncAccount.SyncAccountFragment;

import app.pago.syncdialog.OpenSyncStatusDialogWithInitialState;

import kotlin.coroutines.Continuation;

public final /* synthetic */ class SyncAccountStatusCollector implements FlowCollector {
    public final /* synthetic */ SyncAccountFragment fragment;

    public /* synthetic */ SyncAccountStatusCollector(SyncAccountFragment syncAccountFragment) {
        this.fragment = syncAccountFragment;
    }

    @Override // app.coroutine.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value must be an OpenSyncStatusDialogWithInitialState, and anything else
        // throws ClassCastException here.
        OpenSyncStatusDialogWithInitialState openSyncStatusDialogWithInitialState = (OpenSyncStatusDialogWithInitialState) obj;
        SyncAccountFragment syncAccountFragment = this.fragment;
        g0_2 activity = syncAccountFragment.L0();
        SyncAccountStatusModel.ParcelableSyncAccountStatusModel parcelableSyncAccountStatusModel = openSyncStatusDialogWithInitialState.statusModel;
        long providerId = openSyncStatusDialogWithInitialState.providerId;
        syncAccountFragment.syncNavigator.openSyncStatusDialog(activity, providerId, parcelableSyncAccountStatusModel);
        return Unit.INSTANCE;
    }
}
