package vc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.bills.ui.provider.paymentMethod.PaymentMethodFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import app.bills.viewmodel.FragmentCollectionLauncher

/**
 * Each instance runs only one block, fixed by mode at construction.
 */
class PaymentMethodObserver(
    private val fragment: PaymentMethodFragment,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    // mode picks which of the fragment's coroutine blocks this instance runs
    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode outside 0 to 6 sets the title once and returns without collecting.
        when (mode) {
            // A StateFlow never completes, so this collect suspends until the scope is cancelled.
            0 -> fragment.getViewModel8().methodsFlow.collect(PaymentMethodCollector(fragment, 0))

            1 -> fragment.getViewModel8().repository.loadingStateFlow.collect(PaymentMethodCollector(fragment, 1))

            2 -> fragment.getViewModel8().repository.paymentMethodsFlow.collect(PaymentMethodCollector(fragment, 2))

            3 -> fragment.getViewModel8().repository.cardsFlow.collect(PaymentMethodCollector(fragment, 3))

            4 -> fragment.getViewModel8().repository.paymentRequestFlow.collect(PaymentMethodCollector(fragment, 4))

            // Events come from a channel, so each reaches only one collector.
            5 -> fragment.getViewModel8().methodsEvents.collect(PaymentMethodCollector(fragment, 5))

            // Restarts the block each time the view reaches STARTED, cancels it below that, and
            // returns once the view lifecycle is destroyed.
            6 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentCollectionLauncher(fragment, null, 2)
            )

            else -> fragment.getActivityViewModel().setTitle(R.string.pago_select_payment_method)
        }
    }
}
