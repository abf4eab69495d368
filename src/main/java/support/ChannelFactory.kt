package support

import channels.EventChannel
import channels.OverflowMode
import kotlinx.coroutines.channels.Channel

/** Creates event channels. */
object ChannelFactory {
    /** [capacity] as Channel takes it (-2 = buffered); [mask] marks defaulted arguments. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, overflow: OverflowMode): EventChannel =
        EventChannel(Channel(capacity, overflow.overflow))
}
