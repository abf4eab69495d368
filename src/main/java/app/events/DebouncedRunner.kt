package app.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Passes on what [source] emits once it has been quiet for [delayMillis]: typing a search query
 * starts one search for the last text, not one per key.
 */
class DebouncedRunner<T>(source: LiveData<T>, private val delayMillis: Long = 500L) : MediatorLiveData<T>() {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    init {
        addSource(source) { value ->
            pending?.let { handler.removeCallbacks(it) }
            val emit = Runnable { this.value = value }
            pending = emit
            handler.postDelayed(emit, delayMillis)
        }
    }
}
