/*
 * Holds a slider track's active and inactive colors, each with a fixed hex default.
 */
package app.pago.ui.config.models

data class PagoSliderTrackConfig(
    val activeColor: PagoColor = PagoColor("#1D69EC"),
    val inactiveColor: PagoColor = PagoColor("#DFE6F6")
)
