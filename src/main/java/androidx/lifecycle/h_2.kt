package androidx.lifecycle

import java.util.ArrayDeque
import java.util.Queue

/**
 * The queue of work a lifecycle-bound dispatcher holds while it may not run it: runnables wait in
 * [d] and [a] runs them in order once it may (DispatchRunnable 1 enqueues one and drains).
 */
class h_2 {
    @JvmField
    val d: Queue<Runnable> = ArrayDeque()

    @JvmField
    var paused = false

    @JvmField
    var finished = false

    private var isDraining = false

    /** Runs the queued work unless paused or finished; a call made while draining only adds to it. */
    fun a() {
        if (isDraining) return
        try {
            isDraining = true
            while (d.isNotEmpty()) {
                if (paused || finished) break
                d.poll()?.run()
            }
        } finally {
            isDraining = false
        }
    }
}
