package app.ui.text

import app.pago.ui.config.models.PagoUiConfig

/** Text layout choices the bills screens read from the integrator's ui config. */
object StringFormatter {

    /**
     * The horizontal alignment of dialog texts ("left" or "center"). The ui config carries no
     * alignment setting, so texts are centred (as the intro screens do for any value but "left").
     */
    fun alignment(config: PagoUiConfig): String = "center"
}
