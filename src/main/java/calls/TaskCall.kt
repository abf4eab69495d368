package calls

import app.coroutines.DatabaseHolder
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable

/**
 * One queued call of a [DatabaseHolder]'s task queue: unless [token] was cancelled meanwhile it
 * runs [callable] and completes [completer] with its result or its error; a cancelled call
 * cancels [tokenSource] instead, which cancels the completer's task.
 */
class TaskCall(
    private val holder: DatabaseHolder,
    private val token: CancellationToken,
    private val tokenSource: CancellationTokenSource,
    private val callable: Callable<*>,
    private val completer: TaskCompletionSource<Any?>,
) : Runnable {
    override fun run() {
        if (token.isCancellationRequested) {
            tokenSource.cancel()
            return
        }
        try {
            val result = callable.call()
            if (token.isCancellationRequested) {
                tokenSource.cancel()
            } else {
                completer.setResult(result)
            }
        } catch (e: Exception) {
            if (token.isCancellationRequested) {
                tokenSource.cancel()
            } else {
                completer.setException(e)
            }
        }
    }
}
