/*
 * Runs lifecycle-bound collection for the payment activity: kinds 0 and 1 feed the status and
 * bottom-sheet flows into PaymentEventHandler together with the source, and other kinds restart
 * RepeatBlock.
 */
package app.payment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.pago.payment.ui.containter.PagoPaymentActivity
import blocks.RepeatBlock
import kotlinx.coroutines.CoroutineScope
import p8.g0_2

class ActivityRepeatCoroutine(@JvmField val activity: PagoPaymentActivity, @JvmField val source: g0_2, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                activity.pagoActivityViewModel.statusState.collect(PaymentEventHandler(source, activity, 0))
            }
            1 -> {
                activity.pagoActivityViewModel.bottomSheetState.collect(PaymentEventHandler(source, activity, 1))
            }
            else -> {
                // repeatOnLifecycle starts the block each time the activity reaches STARTED,
                // cancels it below that state, and returns once the activity is destroyed.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, RepeatBlock(activity, source, null, 2))
            }
        }
    }
}
