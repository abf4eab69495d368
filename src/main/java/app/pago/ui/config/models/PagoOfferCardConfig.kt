/*
 * Offer card backgrounds for the selected and deselected states, both defaulting to one value.
 */
package app.pago.ui.config.models

data class PagoOfferCardConfig(
    val selectedBackgroundColor: PagoBackground = PagoBackground("#FFFFFF"),
    val deselectedBackgroundColor: PagoBackground = PagoBackground("#FFFFFF")
)
