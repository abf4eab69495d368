/*
 * Dialog model with no data; its only field is TAG, which getTag returns.
 */
package app.status2

import app.dialog.DialogModel

data class PagoSafePaymentScreen(override val TAG: String = "PagoSafePaymentScreen") : DialogModel {
    fun getTag(): String {
        return TAG
    }
}
