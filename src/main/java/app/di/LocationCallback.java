package app.di;

import android.location.Location;

import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationUpdateCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

    @Override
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
                    locationProvider.disposables.onNext(location);
                } else if (locationProvider.disposables.hasObservers()) {
                    // No usable last location: request fresh updates instead, unless the stream
                    // was disposed (its updates stopped) before this answer came
                    FusedLocationProviderClient client = locationProvider.locationClient;
                    LocationRequest locationRequest = locationProvider.locationRequest;
                    LocationUpdateCallback retryAction = locationProvider.retryAction;
                    client.requestLocationUpdates(locationRequest, retryAction, Looper.getMainLooper());
                }
                return Unit.INSTANCE;
            default:
                LocationProvider locationProvider2 = this.provider;
                FusedLocationProviderClient apiClient = locationProvider2.locationClient;
                // The call is asynchronous. Success is delivered on the main thread to a mode 0
                // instance of this class. Failure is handled as a missing last location.
                LocationCallback successCallback = new LocationCallback(locationProvider2, 0);
                apiClient.getLastLocation()
                        .addOnSuccessListener(successCallback::invoke)
                        .addOnFailureListener(e -> successCallback.invoke(null));

                return Unit.INSTANCE;
        }
    }
}
