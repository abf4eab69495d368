package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import settings.SettingsSource

/** The job the controller's worker runs for one uncaught exception: it records the crash. */
class UncaughtExceptionTask(
    private val controller: CrashController,
    private val timestampMillis: Long,
    private val error: Throwable,
    private val thread: Thread,
    private val settings: SettingsSource
) : Callable<Task<Void?>> {

    override fun call(): Task<Void?> {
        controller.recordFatal(timestampMillis, thread, error)
        return Tasks.forResult(null)
    }
}
