/*
 * Continuation object that holds the suspended state of
 * LocationProviderMapper.mapLocationsWithoutIcon: a label, a LocationsSource, an ArrayList and the
 * last resumed result.
 */
package app.pago.sync;

import continuations.ContinuationImpl;

import data.LocationsSource;

import java.util.ArrayList;

public final class RefreshContinuation extends ContinuationImpl {

    public int label;
    public LocationsSource L$0;
    public ArrayList L$1;
    public Object result;
    public final LocationProviderMapper this$0;

    public RefreshContinuation(LocationProviderMapper locationProviderMapper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = locationProviderMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed value and sets the sign bit of label, keeping its low bits. It then
        // re-enters mapLocationsWithoutIcon with null arguments and itself as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapLocationsWithoutIcon(null, null, null, this);
    }
}
