package jobs

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Runs a queued call on [executor]; when the executor refuses it, the call's task ends: cancelled
 * if [token] was cancelled, else with the refusal as its error.
 */
class CancellingExecutor(
    private val executor: Executor,
    private val token: CancellationToken,
    private val tokenSource: CancellationTokenSource,
    private val completer: TaskCompletionSource<Any?>,
) : Executor {
    override fun execute(command: Runnable) {
        try {
            executor.execute(command)
        } catch (e: RejectedExecutionException) {
            if (token.isCancellationRequested) {
                tokenSource.cancel()
            } else {
                completer.setException(e)
            }
            throw e
        }
    }
}
