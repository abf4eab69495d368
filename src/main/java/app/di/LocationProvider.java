package app.di;

import android.content.Context;

import bz.PriorityValidator;
import bz.VersionInfo;

import com.google.android.gms.location.LocationRequest;

import java.util.concurrent.atomic.AtomicReference;

import app.location.LocationUpdateListener;

import px.BufferSupplier;

import app.pago.di2.ModuleDefinition;

import t70.Callbacks;
import t70.EmptyAction;
import t70.EmptyConsumer;

import ty.LocationClient;

import app.card.ConsumerBridge;

import app.adapters.LocationMapper;
import app.adapters.StopUpdatesAction;

import x.ApiDefinition;

import x80.ValueSubject;

import app.imaging.ClientRequest;
import app.imaging.LifecycleSource;
import app.imaging.MappingSource;
import app.imaging.ReplayObservable;
import app.imaging.ReplaySource;

import zx.ClientOptions;
import zx.ClientSettings;
import zx.OptionsHolder;

/**
 * Exposes locations as a replayed stream. A cached fix is used if it is accurate enough; otherwise
 * live updates are requested. Updates stop when the stream is disposed.
 */
public final class LocationProvider {
    /**
     * Fixes are pushed into this subject and reach subscribers through the mapper below.
     */
    public final ValueSubject disposables = new ValueSubject();
    public final ClientRequest repository;
    public final LocationClient locationClient;
    public final LocationRequest locationRequest;
    public final LocationUpdateListener retryAction;
    public final Context context;

    public LocationProvider(Context context) {
        ModuleDefinition moduleDefinition = new ModuleDefinition(16);
        LocationMapper mapper = new LocationMapper(moduleDefinition, 0);
        MappingSource mapped = new MappingSource(this.disposables, mapper, 0);

        // Subscribing starts the last-location call, and disposing runs StopUpdatesAction.
        // withDispose wraps withSubscribe, so both hooks apply to the same chain.
        LocationCallback subscribeCallback = new LocationCallback(this, 1);
        ConsumerBridge onSubscribe = new ConsumerBridge(subscribeCallback, 21);
        EmptyAction emptyAction = Callbacks.EMPTY_ACTION;
        LifecycleSource withSubscribe = new LifecycleSource(mapped, onSubscribe, emptyAction);
        StopUpdatesAction stopUpdates = new StopUpdatesAction(this);
        EmptyConsumer emptyConsumer = Callbacks.EMPTY_CONSUMER;
        LifecycleSource withDispose = new LifecycleSource(withSubscribe, emptyConsumer, stopUpdates);
        Callbacks.requirePositive(1, "bufferSize");
        BufferSupplier bufferSupplier = new BufferSupplier(8);
        // The source and the replay observable share this reference, so all subscribers share one
        // upstream connection.
        AtomicReference atomic = new AtomicReference();
        ReplaySource replaySource = new ReplaySource(atomic, bufferSupplier);
        ReplayObservable replayed = new ReplayObservable(replaySource, withDispose, atomic, bufferSupplier);

        this.repository = new ClientRequest(replayed);
        this.context = context;

        Context applicationContext = context.getApplicationContext();
        int version = VersionInfo.VERSION;
        Object api = LocationClient.API;
        ClientSettings settings = ClientSettings.DEFAULT;
        ApiDefinition apiDefinition = LocationClient.API;
        ClientOptions options = OptionsHolder.NO_OPTIONS;
        // The client keeps the application context rather than the passed one, e.g. an Activity.
        this.locationClient = new LocationClient(applicationContext, null, apiDefinition, options, settings);

        LocationRequest request = LocationRequest.d();
        request.f();
        request.c = 500L;
        // The priority value is validated before it is written into the request.
        PriorityValidator.validate(100);
        request.a = 100;
        this.locationRequest = request;

        // Listener handed to requestUpdates when no accurate cached fix exists.
        this.retryAction = new LocationUpdateListener(this, 1);
    }
}
