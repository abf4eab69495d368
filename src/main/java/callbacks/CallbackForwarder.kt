/*
 * Dispatches a value to its target according to mode. Mode 0 passes an AuthorizationFragment, or a
 * new one built with -3 when the value is null, to a ResultHolder. Mode 1 treats target as a
 * String key, removes that key's pending list from ListenerRegistry under its lock, and notifies
 * each listener after the lock is released. Any other mode, including the 2 set by the no-argument
 * constructor, forwards to a Callback target.
 */
package callbacks

import app.dispatch.ResultHolder
import listener.Callback

class CallbackForwarder : Callback {
    @JvmField
    val mode: Int

    @JvmField
    var target: Any? = null

    constructor() {
        mode = 2
    }

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as AuthorizationFragment?
                (target as ResultHolder).onResult(result ?: AuthorizationFragment(-3))
            }
            1 -> {
                val result = value as AuthorizationFragment?
                // Take the pending listeners for this key out of the registry, then notify them outside the lock
                val listeners = synchronized(ListenerRegistry.lock) {
                    val pending = ListenerRegistry.pendingListeners.get(target as String) as ArrayList<*>?
                        ?: return
                    ListenerRegistry.pendingListeners.remove(target as String)
                    pending
                }
                var i = 0
                while (i < listeners.size) {
                    (listeners[i] as Callback).accept(result)
                    i++
                }
            }
            else -> {
                val callback = target as Callback?
                    ?: throw NullPointerException("Listener is not set.")
                callback.accept(value)
            }
        }
    }
}
