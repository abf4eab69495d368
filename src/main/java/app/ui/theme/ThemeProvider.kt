package app.ui.theme

/** The bills screens' look (app.pago.theme.ThemeProvider) under the name some dialogs import. */
typealias ThemeProvider = app.pago.theme.ThemeProvider
