package app.status2

import dialog.DialogModel

data class PagoSafePaymentScreen(val TAG: String = "PagoSafePaymentScreen") : DialogModel {
    /**
     * With no payload, the tag is the only state this dialog model has.
     */
    override fun getTag(): String {
        return TAG
    }
}
