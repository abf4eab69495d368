package app.pago.theme

import app.pago.ui.config.models.PagoFont
import app.pago.ui.config.models.PagoGatekeeper
import app.pago.ui.config.models.PagoHistoryBottomSheetCellConfig
import app.pago.ui.config.models.PagoSummaryPaymentConfig
import app.pago.ui.config.models.PagoTheme
import app.pago.ui.config.models.PagoUiConfig

/**
 * Holds the look of the bills screens for the whole process: the integrator's ui config (the
 * defaults until one is set) and the fonts it loaded.
 */
object ThemeProvider {

    var uiConfig: PagoUiConfig = PagoUiConfig()

    /** The same ui config, under the name most screens read it by. */
    val config: PagoUiConfig
        get() = uiConfig

    val theme: PagoTheme
        get() = uiConfig.theme

    val historyBottomSheetCell: PagoHistoryBottomSheetCellConfig
        get() = uiConfig.historyBottomSheetCell

    /** The payment summary's look (the signing screen). */
    val summaryPayment: PagoSummaryPaymentConfig
        get() = uiConfig.summaryPayment

    var font: PagoFont? = null

    /** The same ui config, as the subscription dialogs read it. */
    val context: PagoUiConfig
        get() = uiConfig

    /** The integrator's feature switches. */
    val pagoGatekeeper: PagoGatekeeper
        get() = uiConfig.pagoGatekeeper
}
