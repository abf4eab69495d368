package adapters

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

/**
 * Chains a job onto a task: once the previous task is done (whatever its outcome), [target], a
 * Callable returning the next task, runs. [kind] 27 is the only kind the code builds.
 */
class ContinuationAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : Continuation<Any?, Task<Any?>> {

    override fun then(task: Task<Any?>): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        return (target as Callable<Task<Any?>>).call()
    }
}
