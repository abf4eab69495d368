package app.status2

import pago.cards.PagoCardUiModel
import dialog.DialogModel

data class PagoDeleteCardDialogScreen(
    val card: PagoCardUiModel,
    val TAG: String = "PagoDeleteCardDialogScreen"
) : DialogModel {
    /**
     * Returns the constructor tag, which defaults to the class name but can be overridden.
     */
    override fun getTag(): String {
        return TAG
    }
}
