package payment

import authorizepayment.AuthorizePaymentViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Once the back URL is reached, the payment's state is awaited (status screen or card flow end). */
internal class PaymentResultCollector(private val viewModel: AuthorizePaymentViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.awaitPaymentState()
    }
}
