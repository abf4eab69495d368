package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.util5.PagoButton

/** The bills screens' main call to action (the onboarding's continue button). */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    PagoButton(text = text, onClick = onClick, modifier = modifier, size = ButtonSize.Custom, type = ButtonType.Primary)
}
