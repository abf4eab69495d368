package style

import app.pago.theme.ThemeProvider

/**
 * The alignment of the pago intros' texts ("left" or "center"). The ui config names no text
 * alignment, so the texts are left-aligned.
 */
@Suppress("UNUSED_PARAMETER")
fun textAlignment(provider: ThemeProvider): String = "left"
