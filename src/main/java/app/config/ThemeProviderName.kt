package app.config

/** The bills screens' theme holder, under the name the intro pages read it by. */
typealias ThemeProvider = app.pago.theme.ThemeProvider
