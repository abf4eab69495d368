package cardpayment

import kotlinx.coroutines.CoroutineScope

/** Starts the card payment (kind 2, the only one). */
class PaymentLauncher(
    private val viewModel: CardPaymentViewModel,
    private val continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pay()
    }
}
