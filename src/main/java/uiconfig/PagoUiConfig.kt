package uiconfig

/** The pago screens read the ui config's parts (checkbox, theme ...) through this name. */
typealias PagoUiConfig = app.pago.theme.ThemeProvider
