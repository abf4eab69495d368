/*
 * Supplies a `WidgetLocation` to a `SingleEmitter`, preferring the coordinates kept in `store`. A
 * cached value is emitted at once; if its stored timestamp is over five hours old, a one-update
 * refresh is started whose `LocationUpdateCallback` rewrites the prefs. With no cache, a single
 * fused-location request races a 5-second timeout posted on the main handler. The
 * `OneShotLocationCallback` and the timeout task share one `AtomicBoolean`, and the callback
 * cancels the timeout when it wins.
 */
package app.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import ui.layout.DeferredRunnable

class LocationProvider(context: Context) {
    val context: Context
    val client: FusedLocationProviderClient
    val store: FcmLock
    /**
     * Main-looper handler that runs the timeout task; `OneShotLocationCallback` removes that task
     * through this field.
     */
    val handler: Handler

    init {
        val applicationContext = context.applicationContext
        this.context = applicationContext
        this.client = LocationServices.getFusedLocationProviderClient(applicationContext)
        this.store = FcmLock(this.context, 0)
        val mainLooper = Looper.getMainLooper()
        this.handler = Handler(mainLooper)
    }

    /** The last stored location (the home widgets' coordinates), null before the first fix. */
    val lastKnownLocation: WidgetLocation?
        get() = this.store.cachedLocation()

    /**
     * Emits at most once per call. A disposed emitter ends the call, and a missing permission on
     * the fresh-request path yields `WidgetLocation.UNSET`.
     */
    fun requestLocation(presenter: SingleEmitter<Any>, highAccuracy: Boolean) {
        if (presenter.isDisposed()) return
        val cachedLocation = this.store.cachedLocation()
        if (cachedLocation != null) {
            // Return cached location immediately
            val timestamp = this.store.prefs.getLong("timestamp", 0L)
            val elapsedMs = System.currentTimeMillis() - timestamp
            if (elapsedMs > 18_000_000) { // 5 hours
                val client = this.client
                val updateCallback = LocationUpdateCallback(this, 0)
                try {
                    client.requestLocationUpdates(createRequest(highAccuracy), updateCallback, Looper.getMainLooper())
                } catch (_: SecurityException) { }
            }
            presenter.onSuccess(cachedLocation)
            return
        }

        if (!presenter.isDisposed()) {
            // Shared by the callback and the timeout task, so the first of them to flip it is the
            // only one that acts.
            val firedAtomicBoolean = AtomicBoolean(false)
            // The timeout task must exist before the callback that cancels it, so it receives this
            // holder, which is filled on the next line.
            val callbackRef = Ref.ObjectRef<OneShotLocationCallback>()
            val timeoutTask = DeferredRunnable(firedAtomicBoolean, this, callbackRef, presenter, 4)
            callbackRef.element = OneShotLocationCallback(firedAtomicBoolean, this, timeoutTask, presenter)

            try {
                val request = createRequest(highAccuracy)
                val callback = callbackRef.element
                    ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                this.client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            } catch (_: SecurityException) {
                if (!presenter.isDisposed()) {
                    presenter.onSuccess(WidgetLocation.UNSET)
                }
                return
            }

            // Posted only after the request was accepted; the permission-failure path returns
            // before reaching here.
            this.handler.postDelayed(timeoutTask, 5000L)
        }
    }

    companion object {
        @JvmStatic
        fun createRequest(highAccuracy: Boolean): LocationRequest {
            // 100 is high accuracy and 102 is the library's balanced power/accuracy priority.
            val priority = if (highAccuracy) 100 else 102 // PRIORITY_HIGH_ACCURACY
            val request = LocationRequest.create()
            // A single update that expires after 5 s, matching the 5000 ms timeout posted by
            // `requestLocation`.
            request.fastestInterval = 500L
            request.priority = priority
            request.numUpdates = 1
            request.setExpirationDuration(5_000L)
            return request
        }
    }
}
