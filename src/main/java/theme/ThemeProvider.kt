package theme

/** The pago ui theme, as the payment list's cells name it. */
typealias ThemeProvider = app.pago.theme.ThemeProvider
