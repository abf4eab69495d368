/*
 * Repeats PendingPaymentChecker every five seconds while it reports every invoice still pending.
 */
package app.pago.sync

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class PaymentStatusPoller(private val controller: PaymentStatusController, private val invoiceIds: ArrayList<String>) {

    suspend fun run() {
        var active = true
        while (active) {
            // False, after settled payments or a failed request, ends polling.
            active = coroutineScope { PendingPaymentChecker(controller, invoiceIds).check() }
            if (active) {
                delay(5000L)
            }
        }
    }

}
