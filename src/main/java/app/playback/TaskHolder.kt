package app.playback

import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/** Sends playback events, stamped with the time they happened, to its listeners until released. */
class TaskHolder {
    val listeners = Listeners()

    fun currentEventTime(): Long = SystemClock.elapsedRealtime()

    fun sendEvent(eventTime: Long, eventFlag: Int, outcome: TaskOutcome) {
        listeners.send(eventTime, eventFlag, outcome)
    }

    class Listeners {
        private val items = CopyOnWriteArrayList<(Long, Int, TaskOutcome) -> Unit>()
        @Volatile
        private var released = false

        fun add(listener: (Long, Int, TaskOutcome) -> Unit) {
            if (!released) items.add(listener)
        }

        fun send(eventTime: Long, eventFlag: Int, outcome: TaskOutcome) {
            if (released) return
            for (listener in items) listener(eventTime, eventFlag, outcome)
        }

        /** Drops every listener; later events go nowhere. */
        fun release() {
            released = true
            items.clear()
        }
    }
}
