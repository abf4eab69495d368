package consumers

import io.reactivex.rxjava3.functions.Consumer

/**
 * An Rx Consumer that hands each value to a Kotlin callback. kind is kept as the callers give it;
 * every kind behaves the same.
 */
class ConsumerAdapter(val callback: (Any?) -> Any?, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
