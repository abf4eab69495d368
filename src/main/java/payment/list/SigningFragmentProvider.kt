/*
 * Supplies the host activity for index 0 and the signing fragment itself for any other index.
 */
package payment.list

import app.pago.payment.ui.signing.PagoPaymentSigningFragment

class SigningFragmentProvider(val parent: PagoPaymentSigningFragment, val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // this is called.
            0 -> parent.requireActivity()
            else -> parent
        }
    }
}
