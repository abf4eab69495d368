package shared

import deferred.ValueSupplier

/** Asks [supplier] once, on first use, and keeps the value. */
class MemoizedSupplier(private val supplier: ValueSupplier) : ValueSupplier {
    @Volatile
    private var value: Any? = null

    override fun get(): Any? {
        if (value == null) {
            synchronized(this) {
                if (value == null) {
                    value = supplier.get()
                }
            }
        }
        return value
    }
}
