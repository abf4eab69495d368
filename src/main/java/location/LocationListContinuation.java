/*
 * Continuation object that keeps the suspended state of LocationListFragment.updateUi: a label, a
 * LocationListUiState, the fragment in L$1 and the last resumed result. It stays bound to its
 * owning fragment.
 */
package location;

import app.pago.bills.domain.models.bills.LocationListUiState;
import app.pago.bills.ui.location.LocationListFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LocationListContinuation extends ContinuationImpl {
    public Object result;
    public LocationListUiState L$0;  // state
    public LocationListFragment L$1; // fragment

    public int label;

    public final LocationListFragment owner;

    public LocationListContinuation(LocationListFragment fragment, Continuation<? super LocationListContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters updateUi for the owner with a null state,
        // passing itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        return LocationListFragment.updateUi(this.owner, null, this);
    }
}
