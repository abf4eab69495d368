package livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.coroutines.DispatchLambda

/**
 * Passes on the values of [source] at most once per [throttleMs] window. With [leading] set, the
 * first value of a window is emitted at once and only the newest value inside the window follows
 * when it ends (DispatchLambda 6); otherwise every value waits for the window and only the newest
 * one is emitted (DispatchLambda 5).
 */
class ThrottledLiveData<T>(source: LiveData<T>, @JvmField val throttleMs: Long, leading: Boolean) : MediatorLiveData<T>() {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var hasPendingValue = false

    @JvmField
    var pendingValue: Any? = null

    @JvmField
    var scheduledRunnable: Runnable? = null

    @JvmField
    val emitRunnable: Runnable = object : Runnable {
        override fun run() {
            scheduledRunnable = null
            if (hasPendingValue) {
                hasPendingValue = false
                val value = pendingValue
                pendingValue = null
                emit(value)
                // The emitted value opens a new window, so a burst keeps being throttled.
                if (throttleMs > 0L && hasActiveObservers()) {
                    scheduledRunnable = this
                    handler.postDelayed(this, throttleMs)
                }
            }
        }
    }

    init {
        val onValue = DispatchLambda(this, if (leading) 6 else 5)
        addSource(source, Observer { onValue(it) })
    }

    /** Emits [value] now. */
    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?) {
        setValue(value as T)
    }

    override fun onInactive() {
        super.onInactive()
        scheduledRunnable?.let { handler.removeCallbacks(it) }
        scheduledRunnable = null
    }
}
