package app.subscription2

import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoUiConfig
import app.ui.text.StringFormatter

/*
 * The names SubscriptionView reads the ui config by.
 */

/** The integrator's ui config (locale and theme settings). */
val ThemeProvider.localeHandler: PagoUiConfig
    get() = config

/** The alignment of the config's texts ("left" or "center"). */
fun StringFormatter.getLanguageContextSetting(config: PagoUiConfig): String = alignment(config)
