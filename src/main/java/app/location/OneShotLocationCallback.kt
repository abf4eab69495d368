package app.location

import bz.b
import com.google.android.gms.location.LocationResult
import java.util.concurrent.atomic.AtomicBoolean
import presenter.Presenter
import ui.layout.DeferredRunnable

/**
 * fired is shared with the timeout task. compareAndSet lets only the first result through, and
 * none at all if the flag was already set.
 */
class OneShotLocationCallback : b {
    private val fired: AtomicBoolean
    private val provider: LocationProvider
    private val timeoutTask: DeferredRunnable
    private val callback: Presenter

    constructor(
        fired: AtomicBoolean,
        provider: LocationProvider,
        timeoutTask: DeferredRunnable,
        callback: Presenter
    ) : super() {
        this.fired = fired
        this.provider = provider
        this.timeoutTask = timeoutTask
        this.callback = callback
    }

    override fun a(locationResult: LocationResult) {
        val location = locationResult.d()
        // Only the first result is handled; the timeout may have already fired
        if (location != null && fired.compareAndSet(false, true)) {
            // Stops updates and cancels the pending timeout, so neither reaches the presenter
            // again.
            provider.client.e(this)
            provider.handler.removeCallbacks(timeoutTask)
            provider.store.prefs.edit()
                .putFloat("latitude", location.latitude.toFloat())
                .putFloat("longitude", location.longitude.toFloat())
                .putLong("timestamp", java.lang.System.currentTimeMillis())
                .apply()
            // The presenter may have been completed elsewhere in the meantime.
            if (!callback.isCompleted()) {
                callback.complete(WidgetLocation(location.latitude, location.longitude))
            }
        }
    }
}
