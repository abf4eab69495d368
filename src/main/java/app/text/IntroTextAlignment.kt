package app.text

import app.pago.theme.ThemeProvider

/** How the intro pages align their body text ("left" or "center"), from the integrator's theme. */
fun ThemeProvider.introTextAlignment(): String = theme.introScreen.bodyTextAlign
