// Not built (README, "Left out of the build"): actions.ClickAction's kinds 10 (the payment signing
// screen's private view model and a sendSignalFlow declared nowhere) and 22 (NavigationSearchAdapter's
// search handler called without its query), moved verbatim. No caller constructs them.
package actions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.financial.spacing.NavigationSearchAdapter
import app.pago.payment.ui.signing.PagoPaymentSigningFragment
import kotlinx.coroutines.launch

class ClickActionUnusedKinds(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            10 ->
            {
                val target = target as PagoPaymentSigningFragment
                val value = target.signingViewModel
                // emit suspends, so it runs in a coroutine in viewModelScope, which is cancelled
                // when the view model is cleared.
                value.viewModelScope.launch { value.sendSignalFlow.emit(true) }
            }
            22 ->
            {
                val target = target as NavigationSearchAdapter
                // Does nothing when no search handler is set.
                target.onSearchClick?.invoke()
            }
        }
    }
}
