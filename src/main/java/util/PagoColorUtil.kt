package util

import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor

/**
 * Reads a colour as the ui config writes it: the name of one of its colours ("colorPrimary") or a
 * hex value ("#222222").
 */
object PagoColorUtil {

    fun parse(value: String): PagoColor = PagoColor(ThemeProvider.uiConfig.colors[value] ?: value)
}
