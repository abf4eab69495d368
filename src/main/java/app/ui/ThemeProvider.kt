package app.ui

import app.ui.text.StringFormatter

/** The bills screens' look (app.pago.theme.ThemeProvider) under the name the freemium repositories import. */
typealias ThemeProvider = app.pago.theme.ThemeProvider

/** The alignment of dialog texts under the current ui config ("left" or "center"). */
fun horizontalAlignment(provider: app.pago.theme.ThemeProvider): String =
    StringFormatter.alignment(provider.uiConfig)
