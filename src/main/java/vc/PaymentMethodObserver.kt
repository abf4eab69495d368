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
        // Any mode outside 0, 5 and 6 sets the title once and returns without collecting.
        when (mode) {
            // A StateFlow never completes, so this collect suspends until the scope is cancelled.
            0 -> fragment.viewModel.methodsFlow.collect(PaymentMethodCollector(fragment, 0))

            // Modes 1 to 4: PaymentMethodObserverUnusedKinds.kt (not built).
            // Events come from a channel, so each reaches only one collector.
            5 -> fragment.viewModel.methodsEvents.collect(PaymentMethodCollector(fragment, 5))

            // Restarts the block each time the view reaches STARTED, cancels it below that, and
            // returns once the view lifecycle is destroyed.
            6 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FragmentCollectionLauncher(fragment, null, 2)
            )

            else -> fragment.activityViewModel.setTitle(R.string.pago_select_payment_method)
        }
    }
}
