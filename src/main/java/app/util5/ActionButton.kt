package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.input.ButtonSize
import app.ui.input.ButtonType

/** A bills screen button with [title]; a click runs [onClick] (the themed PagoButton). */
@Composable
fun ActionButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    type: ButtonType = ButtonType.Primary,
    size: ButtonSize = ButtonSize.Normal,
) {
    PagoButton(text = title, onClick = onClick, modifier = modifier, size = size, type = type)
}
