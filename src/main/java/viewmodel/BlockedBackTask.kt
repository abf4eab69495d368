package viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Run in the activity view model's scope when an up press meets a blocked back action: the press
 * is reported on [ActivityViewModel.blockedBackEvents] for the screen that holds the block, and
 * nothing is navigated. kind is kept as the callers give it.
 */
class BlockedBackTask(
    private val viewModel: ActivityViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.blockedBackEvents.emit(Unit)
    }
}
