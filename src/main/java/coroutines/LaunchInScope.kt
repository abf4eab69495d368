package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Starts [block] as a child of the calling coroutine, in its context plus [context], and returns
 * without waiting for it.
 */
suspend fun launchInScope(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    CoroutineScope(currentCoroutineContext() + context).launch(block = block)
