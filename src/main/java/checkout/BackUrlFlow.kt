package checkout

import authorizepayment.AuthorizePaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Sends the back URL the 3-D Secure page reached, once. */
internal class BackUrlFlow(
    private val viewModel: AuthorizePaymentViewModel,
    private val backUrl: String,
    private val continuation: Any?
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        collector.emit(backUrl)
    }
}
