package flow

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/** Creates and reads replay flows. */
object ReplayFlows {
    /** A flow replaying [replay] values with [extraBuffer] more buffered; [mask] marks defaulted arguments. */
    @JvmStatic
    fun create(replay: Int, extraBuffer: Int, mask: Int): ReplayFlow =
        ReplayFlow(MutableSharedFlow(replay, extraBuffer))

    /** Suspends until the flow has a value and returns it. */
    @JvmStatic
    suspend fun awaitValue(flow: ReplayFlow): Any? = flow.flow.first()
}
