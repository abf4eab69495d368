package components

import inject.ProviderHandler
import inject.ValueProvider

/**
 * A provider whose delegate arrives later: until then [delegate] is [EMPTY] and [handler] collects
 * whoever waits for it; DispatchRunnable 27 installs the delegate once.
 */
class DeferredProvider : ValueProvider {
    @JvmField
    var handler: ProviderHandler? = null

    @Volatile
    @JvmField
    var delegate: ValueProvider = EMPTY

    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField
        val EMPTY: ValueProvider = ValueProvider { null }
    }
}
