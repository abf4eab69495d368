package collectors

import android.view.View
import app.pago.coroutine.EventSubscriber
import kotlinx.coroutines.flow.FlowCollector
import views.ViewBinder

/**
 * Collects a flow for [target], the way [kind] picks: 9 hands each event to an [EventSubscriber],
 * 11 binds each state to the [View] in [extra].
 */
class IndexedCollector(private val target: Any, private val kind: Int, private val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> (target as EventSubscriber).onEvent(value)
            11 -> (target as ViewBinder).bind(extra as View, value)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
