package jobs

import components.LaunchBlock
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts coroutines. */
object Launcher {
    /** Launches [block] in [scope] (plus [context] when given); [mask] marks defaulted arguments. */
    @JvmStatic
    fun launch(scope: LaunchScope, context: CoroutineContext?, block: LaunchBlock, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block.invoke(this) }
}
