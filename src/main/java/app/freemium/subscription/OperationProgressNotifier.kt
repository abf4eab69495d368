package app.freemium.subscription

import kotlinx.coroutines.flow.MutableSharedFlow
import results.OperationResult

/**
 * Hands the outcome of a subscription payment to SubscriptionRepository.notifyPayment, which
 * suspends on the first result emitted here (registered as SearchDefinitions 11).
 */
class OperationProgressNotifier {
    val results = MutableSharedFlow<OperationResult?>(extraBufferCapacity = 1)
}
