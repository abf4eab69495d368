package app.util5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.pago.theme.ThemeProvider
import app.pago.ui.config.models.PagoColor

/** A colour of the ui config as a Compose colour. */
fun parseColor(color: PagoColor): Color = Color(color.color)

/** Takes clicks without the ripple (the checkout's sections). */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A text with spans (bold runs ...) in the info card's text style. */
@Composable
fun SpannedText(text: CharSequence, modifier: Modifier = Modifier.padding(16.dp)) {
    StyledText(text, ThemeProvider.config.infoCard.textStyle, modifier, maxLines = Int.MAX_VALUE, isSpannable = true)
}
