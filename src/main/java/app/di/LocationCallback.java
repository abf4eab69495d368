package app.di;

import android.location.Location;

import app.support.CallBuilder;

import com.google.android.gms.location.LocationRequest;

import app.location.LocationUpdateListener;

import n90.Function1;

import p70.DisposableHandle;

import app.listeners2.LastLocationCall;

import qz.PendingTask;
import qz.TaskExecutorHolder;

import maps.service.LocationAction;

import ty.LocationClient;

import app.lazy.Unit;

import zx.ApiClient;

/**
 * One class serves two callbacks, chosen by mode. Mode 0 handles a last-known location result. Any
 * other mode starts the last-location call on subscribe.
 */
public final class LocationCallback implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ LocationProvider provider;

    public /* synthetic */ LocationCallback(LocationProvider provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override // n90.Function1
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                Location location = (Location) object;
                // A null location leaves accuracy null, so it falls through to requesting fresh
                // updates.
                Float accuracy = location != null ? Float.valueOf(location.getAccuracy()) : null;

                LocationProvider locationProvider = this.provider;
                // Only fixes with an accuracy of 25 metres or better are emitted. For example, an
                // accuracy of 30.0 requests fresh updates instead.
                if (accuracy != null && location.getAccuracy() <= 25.0f) {
                    locationProvider.disposables.emit(location);
                } else {
                    // No usable last location: request fresh updates instead
                    LocationClient client = locationProvider.locationClient;
                    LocationRequest locationRequest = locationProvider.locationRequest;
                    LocationUpdateListener retryAction = locationProvider.retryAction;
                    client.requestUpdates(locationRequest, retryAction, null);
                }
                return Unit.INSTANCE;
            default:
                DisposableHandle handle = (DisposableHandle) object;

                LocationProvider locationProvider2 = this.provider;
                ApiClient apiClient = locationProvider2.locationClient;
                CallBuilder builder = CallBuilder.create();
                builder.action = LastLocationCall.INSTANCE;
                builder.methodKey = 2414;
                // The call is asynchronous. Success is delivered on the main executor to a mode 0
                // instance of this class. Failure goes to a LocationAction built around the
                // provider.
                PendingTask task = apiClient.runCall(0, builder.build());

                LocationCallback successCallback = new LocationCallback(locationProvider2, 0);
                LocationAction successAction = new LocationAction(successCallback, 9);

                task.addSuccessListener(TaskExecutorHolder.MAIN, successAction);

                LocationAction failureAction = new LocationAction(locationProvider2, 10);
                task.addFailureListener(failureAction);

                return Unit.INSTANCE;
        }
    }
}
