package theme

import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoTheme
import app.pago.ui.config.models.PagoUiIndicatorConfig

/** The parts of the integrator's ui config the onboarding screens read. */
object UiConfig {
    val indicator: PagoUiIndicatorConfig
        get() = ThemeProvider.uiConfig.indicator

    val theme: PagoTheme
        get() = ThemeProvider.theme
}
