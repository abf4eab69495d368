package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import viewmodel.ActivityViewModel
import kotlin.coroutines.Continuation

/**
 * Shows the loading indicator only when loading lasts longer than [delayMillis]: launched as the
 * view model's loadingJob, it is cancelled first when the result comes sooner. ([continuation] is
 * the launch's own; the callers pass null.)
 */
class DelayedLoadingTask(
    private val delayMillis: Long,
    private val viewModel: ActivityViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.showLoading(true)
    }
}
