/*
 * Dialog model that carries a PagoSuccessScreenState; getTag returns TAG, which by default equals
 * the class name.
 */
package app.status2

import app.dialog.DialogModel
import app.pago.success.PagoSuccessScreenState

data class PagoPaymentSuccessScreen(
    val successModel: PagoSuccessScreenState,
    override val TAG: String = "PagoPaymentSuccessScreen"
) : DialogModel {
    fun getTag(): String {
        return TAG
    }
}
