package ui.layout

import app.location.LocationProvider
import app.location.OneShotLocationCallback
import app.location.WidgetLocation
import io.reactivex.rxjava3.core.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * The one-shot location request's timeout (kind 4, the only kind its callers build): if no fix
 * came first, the updates stop and the emitter gets the stored location, or WidgetLocation.UNSET
 * when none is stored.
 */
class DeferredRunnable(
    private val fired: AtomicBoolean,
    private val provider: LocationProvider,
    private val callbackRef: Ref.ObjectRef<OneShotLocationCallback>,
    private val presenter: SingleEmitter<Any>,
    private val kind: Int,
) : Runnable {

    override fun run() {
        // Only the first of the fix and the timeout goes through.
        if (!fired.compareAndSet(false, true)) return
        callbackRef.element?.let { provider.client.removeLocationUpdates(it) }
        if (!presenter.isDisposed) {
            presenter.onSuccess(provider.store.cachedLocation() ?: WidgetLocation.UNSET)
        }
    }
}
