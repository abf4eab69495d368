/*
 * Shares one stream of device locations among all its subscribers. The first subscription runs a
 * mode 1 LocationCallback, which asks the fused provider for the last location. If that location
 * is missing or its accuracy is worse than 25 m, live updates start through retryAction instead. A
 * fix close to the previous one is dropped, and when the last subscriber disposes, the live
 * updates are removed.
 */
package app.di;

import android.content.Context;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import app.location.LocationUpdateCallback;

import app.pago.di2.ModuleDefinition;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class LocationProvider {
    /**
     * Entry point for location fixes. As a PublishSubject it keeps nothing, so a fix pushed while
     * nothing is connected is lost. Its hasObservers call lets LocationCallback tell whether
     * anyone is still listening.
     */
    public final PublishSubject<Location> disposables = PublishSubject.create();
    public final Observable<Location> locationUpdates;
    public final FusedLocationProviderClient locationClient;
    public final LocationRequest locationRequest;
    public final LocationUpdateCallback retryAction;
    public final Context context;

    public LocationProvider(Context context) {
        // A fix within 1000 m of the one before it (ModuleDefinition 16) is dropped.
        ModuleDefinition moduleDefinition = new ModuleDefinition(16);
        Observable<Location> mapped = this.disposables.distinctUntilChanged(
                (previous, current) -> (Boolean) moduleDefinition.invoke(previous, current));

        // These lambdas read locationClient and locationRequest, which are only assigned further
        // down. That is fine because they run on subscription, after the constructor has returned.
        LocationCallback subscribeCallback = new LocationCallback(this, 1);
        Consumer<Disposable> onSubscribe = subscribeCallback::invoke;
        Observable<Location> withSubscribe = mapped.doOnSubscribe(onSubscribe);
        Action stopUpdates = this::stopUpdates;
        Observable<Location> withDispose = withSubscribe.doOnDispose(stopUpdates);
        // replay(1).refCount(): all subscribers share one upstream connection, and a late
        // subscriber gets the last fix.
        this.locationUpdates = withDispose.replay(1).refCount();
        this.context = context;

        Context applicationContext = context.getApplicationContext();
        this.locationClient = LocationServices.getFusedLocationProviderClient(applicationContext);

        LocationRequest request = LocationRequest.create();
        // Live updates arrive no faster than once every 500 ms.
        request.setFastestInterval(500L);
        // 100 is PRIORITY_HIGH_ACCURACY.
        request.setPriority(100);
        this.locationRequest = request;

        // The same instance is passed to requestLocationUpdates and to removeLocationUpdates,
        // which matches registrations by callback, so replacing it would leave the updates
        // running.
        this.retryAction = new LocationUpdateCallback(this, 1);
    }

    // Runs when the last subscriber leaves: the live updates stop.
    private void stopUpdates() {
        this.locationClient.removeLocationUpdates(this.retryAction);
    }
}
