/*
 * Runs one of three suspend tasks for the signing fragment, chosen by the index given when the
 * collector is built.
 */
package payment.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.payment.ui.signing.PagoPaymentSigningFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SigningTitleCollector(val parent: PagoPaymentSigningFragment, val index: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                // collectLatest cancels an unfinished render when a newer state arrives, and it
                // keeps this call suspended for as long as the flow is collected.
                parent.signingViewModel.value.uiState.collectLatest { state ->
                    parent.renderUiState(state)
                }
            }
            1 -> {
                // Suspends until the view lifecycle is destroyed. It starts collectSigningEvents
                // each time the view reaches STARTED and cancels it when the view drops below that
                // state.
                parent.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    parent.collectSigningEvents()
                }
            }
            else -> {
                // Every other index sets the title once and then returns.
                parent.viewModel.updateTitle(R.string.pago_payment_signing_title)
            }
        }
    }
}
