package providers

import valueinput.ValueInput

/**
 * A holder that builds its value once and keeps it (MultiCaseLambda 0 fills [cachedValue] from
 * [createValue] while it is still null).
 */
interface CachedValueHolder {
    var cachedValue: Any?

    fun createValue(input: ValueInput): Any?
}
