/*
 * Background type that tints the row shape with a caller-given color.
 */
package ui.background

import app.pago.ui.config.models.PagoColor
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomBackground(val color: PagoColor) : Background() {

    override fun toString(): String = "CUSTOM(color=$color)"
}
