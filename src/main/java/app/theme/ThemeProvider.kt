package app.theme

/** The SDK's ui config holder under the name the subscription card imports it by. */
typealias ThemeProvider = app.pago.theme.ThemeProvider
