package player

import source.PeriodKey

/**
 * Collects the player's analytics events; each event is stamped with the time and the media period
 * it happened in.
 */
class EventCollector {
    @JvmField
    val periodQueue = PeriodQueue()

    val sent = java.util.concurrent.CopyOnWriteArrayList<Triple<EventTime, Int, Any>>()

    fun generateEventTime(period: PeriodKey?): EventTime = EventTime(android.os.SystemClock.elapsedRealtime(), period)

    fun sendEvent(eventTime: EventTime, code: Int, event: Any) {
        sent.add(Triple(eventTime, code, event))
    }

    /** The media periods queued for playing; [readingPeriod] is the one being read. */
    class PeriodQueue {
        @JvmField
        var readingPeriod: PeriodKey? = null
    }

    /** When, and in which period, an event happened. */
    data class EventTime(val realtimeMs: Long, val period: PeriodKey?)
}
