/*
 * Dialog model that carries the card to delete; getTag returns TAG, which defaults to the class
 * name.
 */
package app.status2

import pago.cards.PagoCardUiModel
import app.dialog.DialogModel

data class PagoDeleteCardDialogScreen(
    val card: PagoCardUiModel,
    override val TAG: String = "PagoDeleteCardDialogScreen"
) : DialogModel {
    fun getTag(): String {
        return TAG
    }
}
