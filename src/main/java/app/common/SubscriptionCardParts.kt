package app.common

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.pago.ui.config.models.PagoColor
import app.ui.input.ButtonType
import app.util5.GlideImage
import app.util5.PagoButton
import app.util5.toComposeColor

/*
 * The small Compose pieces the subscription plan card (app.subscription.ui.SubscriptionUi) is
 * built with.
 */

/** The SDK's themed button with [title] in the given look. */
@Composable
fun AppButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier, type: ButtonType = ButtonType.Primary) =
    PagoButton(text = title, onClick = onClick, modifier = modifier, type = type)

/** An image of the SDK's assets by its path (e.g. "bills/img_arrow_right"). */
@Composable
fun AssetImage(path: String, modifier: Modifier = Modifier) = GlideImage(path, modifier)

/** A colour of the ui config as a Compose colour. */
fun composeColor(color: PagoColor): Color = color.toComposeColor()

/** A handler on [looper]. */
fun createHandler(looper: Looper): Handler = app.util5.createHandler(looper)
