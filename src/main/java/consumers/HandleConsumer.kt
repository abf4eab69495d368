package consumers

import disposal.Handle

/** Receives the handle of a new subscription. */
fun interface HandleConsumer {
    fun accept(handle: Handle)
}
