package app.coroutine

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that hands every value on to the collector it wraps. mode tells apart the
 * places that build one (0: the payment activity's UI state; 10 and 11: FlowWrapper's two kinds);
 * none of them asks for the values to be changed on the way. The emit continuations of the bill,
 * auth and provider flows (EmitContinuationA-E, StateEmitContinuation, SharedEmitContinuation,
 * ProviderFlowCollector, flow2's EmitContinuation and CollectEmitContinuation) resume emit.
 */
class j0_2(@JvmField val collector: FlowCollector<Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
