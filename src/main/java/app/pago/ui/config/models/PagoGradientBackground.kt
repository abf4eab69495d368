/*
 * Resolves the start and end colour tokens through DialogShower into an int pair, start first, on
 * each call.
 */
package app.pago.ui.config.models

import app.util6.DialogShower

data class PagoGradientBackground(
    internal val startGradientColor: String,
    internal val endGradientColor: String
) {
    fun getGradientColors(): IntArray = intArrayOf(
        DialogShower.toPagoColor(startGradientColor).color,
        DialogShower.toPagoColor(endGradientColor).color
    )
}
