package jobs

import app.coroutines.DispatchRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Chains the tasks given to it on [executor]: one runs at a time, in order, each wrapped in a
 * DispatchRunnable (kind 24) that starts the next one when it ends.
 */
class ChainedExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.add(DispatchRunnable(command, 24, this))
        if (active == null) {
            scheduleNext()
        }
    }

    @Synchronized
    fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
