/*
 * Dialog model that carries a PagoErrorModel; getTag returns TAG, which defaults to the class
 * name.
 */
package app.status2

import app.dialog.DialogModel
import errors.PagoErrorModel

data class PagoPaymentErrorScreen(
    val errorModel: PagoErrorModel,
    override val TAG: String = "PagoPaymentErrorScreen"
) : DialogModel {
    fun getTag(): String {
        return TAG
    }
}
