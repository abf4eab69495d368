/*
 * Collects the host's event, message and action flows through collectors bound to the host; each
 * call suspends until its flow ends or its coroutine is cancelled.
 */
package app.pago.compose

import app.pago.background.SyncAccountEmitter

class HostCollectJob(private val host: BaseComposeHostFragment) {
    suspend fun collectEvents() {
        host.viewModel.eventSink.collect(ConnectResultCollector(host, 0))
    }

    suspend fun collectMessages() {
        host.viewModel.messageSink.collect(SyncAccountEmitter(3, host))
    }

    suspend fun collectActions() {
        host.viewModel.actionSink.collect(ConnectResultCollector(host, 1))
    }
}
