/*
 * Collects sync-status events for a BarcodeInfoFragment. It casts each emitted value to
 * OpenSyncStatusDialogWithInitialState and has the fragment navigate to the sync status screen
 * with that value's provider id and status model, using the fragment's activity.
 */
package barcode;

import kotlinx.coroutines.flow.FlowCollector;

import app.pago.bills.ui.barcodeInfo.BarcodeInfoFragment;

import app.pago.syncdialog.OpenSyncStatusDialogWithInitialState;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class BarcodeStateCollector implements FlowCollector<Object> {
    public final BarcodeInfoFragment fragment;

    public BarcodeStateCollector(BarcodeInfoFragment barcodeInfoFragment) {
        this.fragment = barcodeInfoFragment;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        // A value of any other type fails here with a ClassCastException.
        OpenSyncStatusDialogWithInitialState openSyncStatusDialogWithInitialState = (OpenSyncStatusDialogWithInitialState) t;
        BarcodeInfoFragment barcodeInfoFragment = this.fragment;
        barcodeInfoFragment.navigateToSyncStatus(barcodeInfoFragment.getActivity(), openSyncStatusDialogWithInitialState.getProviderId(), openSyncStatusDialogWithInitialState.getStatusModel());
        return Unit.INSTANCE;
    }
}
