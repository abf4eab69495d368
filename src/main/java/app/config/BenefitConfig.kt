package app.config

import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState

/**
 * Picks the tint of a bills location icon for its state from the bills theme's location icon
 * config (the history cells and the location alias list tint their icons with it).
 */
class BenefitConfig {

    fun colorFor(state: PagoLocationIconState): PagoColor {
        val config = ThemeProvider.theme.locationIcon
        return when (state) {
            PagoLocationIconState.REGULAR -> config.regular.color
            PagoLocationIconState.SELECTED -> config.selected.color
            PagoLocationIconState.DESELECTED -> config.deselected.color
            PagoLocationIconState.DISABLED -> config.disabled.color
        }
    }
}
