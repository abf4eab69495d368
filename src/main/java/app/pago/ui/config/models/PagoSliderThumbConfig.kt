/*
 * Slider thumb colours for the active and inactive states, each with a fixed default.
 */
package app.pago.ui.config.models

data class PagoSliderThumbConfig(
        val activeColor: PagoColor = PagoColor("#1D69EC"),
        val inactiveColor: PagoColor = PagoColor("#DFE6F6")
)
