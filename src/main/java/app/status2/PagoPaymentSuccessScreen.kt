package app.status2

import dialog.DialogModel
import app.pago.success.PagoSuccessScreenState

data class PagoPaymentSuccessScreen(
    val successModel: PagoSuccessScreenState,
    val TAG: String = "PagoPaymentSuccessScreen"
) : DialogModel {
    /**
     * Reports the tag given at construction, defaulting to the class name.
     */
    override fun getTag(): String {
        return TAG
    }
}
