package channels

import kotlinx.coroutines.channels.BufferOverflow

/** What a full channel does with a new element. */
enum class OverflowMode(val overflow: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST)
}
