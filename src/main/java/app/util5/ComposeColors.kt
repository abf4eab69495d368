package app.util5

import androidx.compose.ui.graphics.Color
import app.pago.ui.config.models.PagoColor

/** The Compose colour of this theme colour; its hex must parse, as [PagoColor.color] requires. */
fun PagoColor.toComposeColor(): Color = Color(color)
