package cameraimpl

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One observer of a camera value and whether it still listens; a value posted to it after it was
 * deactivated is dropped (DispatchRunnable 21).
 */
class ObserverEntry(@JvmField val observer: Observer<Any?>) {
    @JvmField
    val active = AtomicBoolean(true)
}
