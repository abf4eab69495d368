/*
 * Exposes parts of the UI config as getter functions that each return one property unchanged. The
 * sync status screen reaches its body style through instance, getBillsSyncStatusScreen and
 * getBodyStyle, and its close button's look through getTheme.
 */
package app.pago.compose

import app.pago.theme.ThemeProvider

import app.pago.ui.config.models.PagoBillsSyncStatusBodyStyle
import app.pago.ui.config.models.PagoBillsSyncStatusScreenConfig
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoPosition
import app.pago.ui.config.models.PagoTheme
import app.pago.ui.config.models.PagoUiConfig

/* The ui config under the getter names the compiled Compose screens read it by. */

val ThemeProvider.instance: PagoUiConfig get() = uiConfig

fun PagoUiConfig.getTheme(): PagoTheme = theme
fun PagoUiConfig.getBillsSyncStatusScreen(): PagoBillsSyncStatusScreenConfig = billsSyncStatusScreen
fun PagoBillsSyncStatusScreenConfig.getBodyStyle(): PagoBillsSyncStatusBodyStyle = bodyStyle
fun PagoTheme.getSecondaryBackgroundColor(): PagoColor = secondaryBackgroundColor
/**
 * Position and colour of the theme's close (X) button.
 */
fun PagoTheme.getXBtnAlignment(): PagoPosition = xBtnAlignment
fun PagoTheme.getXBtnColor(): PagoColor = xBtnColor
