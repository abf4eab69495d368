package app.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Passes on what [source] emits once it has been quiet for [delayMillis]: typing a search query
 * starts one search for the last text, not one per key. A null (a selection cleared) is not passed
 * on twice in a row: the card screen's observer of a cleared card clears it once more.
 */
class DebouncedRunner<T>(source: LiveData<T>, private val delayMillis: Long = 500L) : MediatorLiveData<T>() {

    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null
    private var emitted = false

    init {
        addSource(source) { value ->
            pending?.let { handler.removeCallbacks(it) }
            val emit = Runnable {
                if (!emitted || value != null || this.value != null) {
                    emitted = true
                    this.value = value
                }
            }
            pending = emit
            handler.postDelayed(emit, delayMillis)
        }
    }
}
