/*
 * Callback for the no-cache request in `LocationProvider`, sharing `fired` with the 5-second
 * timeout task. The first non-null result that wins the flag unregisters this callback and cancels
 * the timeout. It then saves the coordinates and time to prefs and emits them to a live emitter.
 * Null results and any later results are ignored.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import ui.layout.DeferredRunnable

class OneShotLocationCallback : LocationCallback {
    private val fired: AtomicBoolean
    private val provider: LocationProvider
    private val timeoutTask: DeferredRunnable
    private val callback: SingleEmitter<Any>

    constructor(
        fired: AtomicBoolean,
        provider: LocationProvider,
        timeoutTask: DeferredRunnable,
        callback: SingleEmitter<Any>
    ) : super() {
        this.fired = fired
        this.provider = provider
        this.timeoutTask = timeoutTask
        this.callback = callback
    }

    override fun onLocationResult(locationResult: LocationResult) {
        val location = locationResult.lastLocation
        // Only the first result is handled; the timeout may have already fired
        if (location != null && fired.compareAndSet(false, true)) {
            // Removing updates and the pending timeout stops any further result or the timeout
            // from acting on this request.
            provider.client.removeLocationUpdates(this)
            provider.handler.removeCallbacks(timeoutTask)
            provider.store.prefs.edit()
                .putFloat("latitude", location.latitude.toFloat())
                .putFloat("longitude", location.longitude.toFloat())
                .putLong("timestamp", java.lang.System.currentTimeMillis())
                .apply()
            if (!callback.isDisposed()) {
                // The emitted value keeps full double precision, while the prefs copy above holds
                // floats.
                callback.onSuccess(WidgetLocation(location.latitude, location.longitude))
            }
        }
    }
}
