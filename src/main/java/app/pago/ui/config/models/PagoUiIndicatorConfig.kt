/*
 * Active and inactive indicator colors, each given as a hex string.
 */
package app.pago.ui.config.models

data class PagoUiIndicatorConfig(
    val activeColor: PagoColor = PagoColor("#1D69EC"),
    val inactiveColor: PagoColor = PagoColor("#C4C4C4")
)
