package app.notification

import androidx.lifecycle.MutableLiveData

/**
 * Events for the dashboard raised from outside it (a push notification's dialog, the notification
 * updates sheet, an in-app message, an inbox message to open). A value posted before the dashboard
 * has attached its observers is kept and delivered by [flush] once [dashboardReady] is set.
 */
object ErrorSource {
    val errorEvent = MutableLiveData<Any?>()
    val connectionEvent = MutableLiveData<Any?>()
    val resultEvent = MutableLiveData<Any?>()
    val purchaseEvent = MutableLiveData<Any?>()

    @Volatile
    var dashboardReady = false

    private val pending = ArrayList<Pair<MutableLiveData<Any?>, Any?>>()

    fun post(event: MutableLiveData<Any?>, value: Any?) {
        synchronized(pending) {
            if (!dashboardReady) {
                pending.add(event to value)
                return
            }
        }
        event.postValue(value)
    }

    fun flush() {
        val held = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        for ((event, value) in held) {
            event.postValue(value)
        }
    }
}
