package app.dispatch

import com.google.android.gms.internal.measurement.n_2

/**
 * A measurement event's attributes by name. [copy] gives an independent bundle to add to.
 */
class AttributeBundle() {

    private val values = LinkedHashMap<String, n_2>()

    fun copy(): AttributeBundle {
        val copy = AttributeBundle()
        copy.values.putAll(values)
        return copy
    }

    fun put(name: String, value: n_2) {
        values[name] = value
    }

    operator fun get(name: String): n_2? = values[name]
}
