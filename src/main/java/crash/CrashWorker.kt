package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * One serial worker of the crash reporter: each job is chained onto [tail], under [tailLock], so
 * jobs run one after another on [executor].
 */
class CrashWorker(@JvmField val executor: Executor) {
    @JvmField
    val tailLock = Any()

    @JvmField
    var tail: Task<Any?> = Tasks.forResult(null)
}

/** The crash reporter's workers. */
class CrashWorkers {
    @JvmField
    val common = CrashWorker(Executors.newSingleThreadExecutor())
}
