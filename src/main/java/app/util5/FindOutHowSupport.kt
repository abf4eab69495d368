package app.util5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.pago.ui.config.models.PagoColor
import app.util6.DimensionUtils
import viewmodel.ActivityViewModel

/** A colour of the ui config as a Compose colour (call form of [PagoColor.toComposeColor]). */
fun toComposeColor(color: PagoColor): Color = color.toComposeColor()

/** Scrolls the content vertically with [state]. */
fun Modifier.scrollingUtil(state: ScrollState): Modifier = verticalScroll(state)

@Composable
fun rememberScrollingState(): ScrollState = rememberScrollState()

/** The address of one of the bills screens' icons ("ic_secure_screen_details_1"). */
fun DimensionUtils.iconRes(name: String): String = imageUrl("bills/$name")

/** The secure-payment explanation is shown: the loading overlay of the payment flow is lifted. */
fun loadFindOutHow(activityViewModel: ActivityViewModel) {
    activityViewModel.setLoading(false)
}

/** One paragraph of the secure-payment explanation: icon and title in a row, the body below. */
@Composable
fun showImageTitleMessage(icon: String, title: String, body: String) {
    ImageTitleMessageView.showImageTitleMessage(image = icon, title = title, message = body)
}
