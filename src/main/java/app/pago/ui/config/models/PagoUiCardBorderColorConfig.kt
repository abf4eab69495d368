/*
 * Default border colors for a card's selected and deselected states.
 */
package app.pago.ui.config.models

data class PagoUiCardBorderColorConfig (
    val selectedBorderColor: PagoColor = PagoColor("#1D69EC"),
    val deselectedBorderColor: PagoColor = PagoColor("#F4F6FA")
)
