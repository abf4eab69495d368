package app.status2

import dialog.DialogModel
import errors.PagoErrorModel

data class PagoPaymentErrorScreen(
    val errorModel: PagoErrorModel,
    val TAG: String = "PagoPaymentErrorScreen"
) : DialogModel {
    /**
     * The tag identifies this dialog; callers may pass a different one.
     */
    override fun getTag(): String {
        return TAG
    }
}
