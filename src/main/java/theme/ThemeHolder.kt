package theme

/** The pago ui theme holder, as the sync screen names it. */
typealias ThemeHolder = app.pago.theme.ThemeProvider
