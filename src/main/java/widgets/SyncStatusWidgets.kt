package widgets

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.pago.ui.config.models.PagoColor
import app.ui.input.ButtonType
import app.util5.PagoButton
import app.util5.clickableWithAction
import app.util5.toComposeColor

/*
 * The small Compose pieces the bills sync status screen (app/pago/compose/BillsSyncStatus.kt)
 * builds with.
 */

/** The bills screens' themed button in the given look. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonType = ButtonType.Primary) =
    PagoButton(text = text, onClick = onClick, modifier = modifier, type = style)

/** A click runs [onClick]. */
fun Modifier.clickAction(onClick: () -> Unit): Modifier = clickableWithAction(onClick)

/** A colour of the ui config as a Compose colour. */
fun parseConfigColor(color: PagoColor): Color = color.toComposeColor()

/** Keeps the content clear of the status/navigation bars and the cutouts. */
fun Modifier.screenInsetsPadding(): Modifier = safeDrawingPadding()
