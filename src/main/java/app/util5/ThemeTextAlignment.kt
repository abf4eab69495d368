package app.util5

import app.pago.theme.ThemeProvider

/**
 * The text alignment the bills screens' texts follow ("left" or "center"); the ui config carries
 * none, so texts keep the default, left.
 */
val ThemeProvider.textAlignment: String
    get() = "left"
