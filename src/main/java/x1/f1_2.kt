package x1

import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoUiConfig

/** The configured alignment of body texts ("left", "center", ...): the intro screen's setting. */
object f1_2 {
    @JvmStatic
    fun d(config: PagoUiConfig): String = config.theme.introScreen.bodyTextAlign

    @JvmStatic
    fun d(provider: ThemeProvider): String = d(provider.uiConfig)
}
