/*
 * Bundles slider thumb and track styles, each built from its own defaults when omitted.
 */
package app.pago.ui.config.models

data class PagoSliderConfig(
        val thumb: PagoSliderThumbConfig = PagoSliderThumbConfig(),
        val track: PagoSliderTrackConfig = PagoSliderTrackConfig()
) {}
