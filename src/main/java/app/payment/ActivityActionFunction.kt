/*
 * Turns a payment activity into a no-argument function whose kind picks the action: kind 0 returns
 * its view model through ListUtils.listOfArgs, and kind 1 finishes it.
 */
package app.payment

import app.pago.payment.ui.containter.PagoPaymentActivity
import app.util5.ListUtils

class ActivityActionFunction(@JvmField val activity: PagoPaymentActivity, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ListUtils.listOfArgs(activity.pagoActivityViewModel)

            1 -> {
                activity.finish()
                Unit
            }

            else -> {
                // Any kind other than 0 or 1 reports result code 10000 to the caller before
                // finishing.
                activity.setResult(10000)
                activity.finish()
                Unit
            }
        }
    }
}
