package events

/**
 * An analytics event of [kind] at [eventTime] with its [payload], as sent to the player's event
 * collector.
 */
class EventNotifier(@JvmField val eventTime: Any?, @JvmField val payload: Any?, @JvmField val kind: Int)
