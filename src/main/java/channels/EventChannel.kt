package channels

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

/** A channel of events handed from the producer to one collecting coroutine. */
class EventChannel(val channel: Channel<Any?>) {

    /** Cancels the channel with [cause]; pending elements are dropped. */
    fun cancelWith(cause: CancellationException, dropPending: Boolean) {
        channel.cancel(cause)
    }
}
