package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.pago.ui.components.PagoButton as PagoButtonView

/**
 * The bills screens' button in Compose: the themed PagoButton view with the given text, look and
 * size; a click runs [onClick].
 */
@Composable
fun PagoButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Normal,
    type: ButtonType = ButtonType.Primary,
) {
    AndroidView(
        factory = { context -> PagoButtonView(context) },
        modifier = modifier,
        update = { button ->
            button.applyButtonType(type)
            button.setBtnSize(size)
            button.text = text
            button.setOnClickListener { onClick() }
        },
    )
}
