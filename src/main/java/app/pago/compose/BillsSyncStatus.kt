/*
 * Renders the bills account-sync status screen and picks its body by the sync state in the view
 * model's UI state and the theme's configured body style. SyncStatusScreen collects the view model
 * state, fades the body text in and out, and dispatches to the regular, success or style-dependent
 * body composables. The theme's body style switches between plain text layouts and a rounded card.
 * Buttons and the close icon send clicks back to the view model.
 */
package app.pago.compose

import android.graphics.Color
import android.view.Gravity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pago.bills.domain.models.sync.SyncProviderSuccessCellModel
import app.pago.ui.config.models.PagoBillsSyncStatusBodyStyle
import app.pago.ui.config.models.PagoPosition
import app.ui.input.ButtonType
import com.upromania.galdenor.R
import app.pago.theme.ThemeProvider
import widgets.AppButton
import app.util5.GlideImage
import app.util5.LogoComposables
import app.util5.StyledText
import widgets.clickAction
import widgets.parseConfigColor
import widgets.screenInsetsPadding

/**
 * Three fixed success rows, each a string resource id and an image path, shown in this order by
 * SuccessCellsBody; their strings are also joined by SuccessBody for the card layout.
 */
val successCells = listOf(
      SyncProviderSuccessCellModel(R.string.pago_sync_account_success_cell_1, "bills/img_sync_provider_success_bill"),
      SyncProviderSuccessCellModel(R.string.pago_sync_account_success_cell_2, "bills/img_sync_provider_success_history"),
      SyncProviderSuccessCellModel(R.string.pago_sync_account_success_cell_3, "bills/img_sync_provider_success_tap")
)

@Composable
fun RegularSyncStatusBody(headerText: String, bodyText: String, alpha: Float, modifier: Modifier) {
    // The header ignores alpha, so only the body text fades when the view model toggles body
    // visibility.
    StyledText(headerText, "blackBold24", modifier.padding(top= 40.dp, bottom= 16.dp).padding(horizontal= 16.dp), gravity = Gravity.CENTER)
    // The configured text alignment only centers the body text for "center"
    val textAlignment = x1.f1_2.d(ThemeProvider.instance)
    StyledText(bodyText, "greyRegular16", modifier.alpha(alpha), gravity = when (textAlignment) {
        "left" -> Gravity.START
        "center" -> Gravity.CENTER
        else -> Gravity.START
    })
}
@Composable
fun ErrorSyncStatusBody(title: String, subtitle: String, description: String, modifier: Modifier) {
    Spacer(modifier.height(40.dp))
    // The third argument is used as the image path for GlideImage. The title and subtitle sit
    // below it inside a light rounded card with fixed padding.
    Column(modifier = modifier
        .background(androidx.compose.ui.graphics.Color(Color.parseColor("#FFF0F0F5")), RoundedCornerShape(16.dp))
        .padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        GlideImage(description, Modifier.size(48.dp, 64.dp))
        StyledText(title, "blackBold20", Modifier.fillMaxWidth().padding(horizontal= 16.dp), gravity = Gravity.CENTER)
        StyledText(subtitle, "blackRegular16", Modifier.fillMaxWidth().padding(top= 32.dp), gravity = Gravity.CENTER)
    }
}
@Composable
fun SyncStatusBody(
    headerText: String,
    bodyText: String,
    alpha: Float,
    modifier: Modifier
) {
    // REGULAR keeps the plain fading text. Any other style shows the error card, which takes no
    // alpha, so the fade has no effect there.
    val bodyStyle = ThemeProvider.instance.getBillsSyncStatusScreen().getBodyStyle()
    if (bodyStyle == PagoBillsSyncStatusBodyStyle.REGULAR) {
        RegularSyncStatusBody(headerText, bodyText, alpha, modifier)
    } else {
        ErrorSyncStatusBody(headerText, bodyText, "bills/ic_sync_account_error", modifier)
    }
}
@Composable
fun SuccessCellsBody(
    description: String,
    modifier: Modifier
) {
    StyledText(description, "blackBold24", modifier.padding(top= 40.dp, bottom= 16.dp).padding(horizontal= 16.dp), gravity = Gravity.CENTER)
    // Each cell becomes a Row of a 24dp icon, with 16dp end padding, and its message. Rows are
    // spaced 16dp apart.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        for (cell in successCells) {
            Row {
                GlideImage(cell.iconUrl, Modifier.padding(end = 16.dp).size(24.dp), "icon")
                StyledText(stringResource(id = cell.message), "greyRegular16")
            }
        }
    }
}
@Composable
fun SyncStatusScreen(viewModel: ConnectProviderViewModel) {
    val alignment = Alignment.TopStart
    // Remembered once and reused for the image box, every body and the close icon, so they all
    // share the same 24dp side inset.
    val style = remember { Modifier.padding(horizontal = 24.dp) }
    Box(
        modifier = Modifier.screenInsetsPadding().padding(top = 12.dp, bottom = 40.dp),
        contentAlignment = alignment
    ) {
        Column(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
            val syncStatusUi by viewModel.uiState.collectAsState()
            // weight(1f) gives this scrollable area the height left over after the button column,
            // which keeps the buttons pinned to the bottom.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth().weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Animates between 0 and 1 over 500 ms whenever isBodyTextVisible flips, for
                // example from fully visible to fully hidden in half a second.
                val alpha by animateFloatAsState(
                      if (syncStatusUi.isBodyTextVisible) 1f else 0f,
                      tween(durationMillis = 500)
                )
                // The status image and the Lottie logo share one centered Box, so they are drawn
                // on top of each other rather than stacked.
                Box(
                    modifier = style.fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    SyncStatusImage(syncStatusUi.statusImage)
                    LogoComposables.BillsLogo(
                          lottieFile = syncStatusUi.lottieFile,
                          height = 180,
                          width = 90,
                          contentScale = androidx.compose.ui.layout.ContentScale.Fit
                    )
                }
                // Error and Start both use the plain regular body. Only Failed goes through
                // SyncStatusBody, where the theme style can turn it into the error card.
                when (syncStatusUi.syncState) {
                    SyncState.Error, SyncState.Start -> {
                        RegularSyncStatusBody(syncStatusUi.headerText, syncStatusUi.bodyText, alpha, style)
                    }
                    SyncState.Success -> {
                        SuccessBody(style)
                    }
                    SyncState.Failed -> {
                        SyncStatusBody(syncStatusUi.headerText, syncStatusUi.bodyText, alpha, style)
                    }
                }
                Spacer(Modifier.weight(1f))
            }
            Column(
                modifier = Modifier
                    .background(parseConfigColor(ThemeProvider.instance.getTheme().getSecondaryBackgroundColor()))
                    .padding(top = 10.dp)
                    .fillMaxWidth()
            ) {
                // Both buttons stay hidden while the Lottie animation is visible.
                if (!syncStatusUi.isLottieVisible) {
                    AppButton(
                        text = syncStatusUi.primaryBtnText,
                        onClick = remember(viewModel) { { viewModel.onTryAgainClick() } },
                        modifier = Modifier.fillMaxWidth(),
                        style = ButtonType.Primary,
                    )
                }
                if (!syncStatusUi.isLottieVisible && syncStatusUi.secondaryBtnText != null) {
                    // The condition above already checks for null, but the property is read again
                    // here; the elvis turns that second read into a non-null String for AppButton.
                    val btnText = syncStatusUi.secondaryBtnText ?: throw IllegalArgumentException("Required value was null.")
                    AppButton(
                          text = btnText,
                          style = ButtonType.Tertiary,
                          modifier = Modifier.padding(top = 0.dp).fillMaxWidth(),
                          onClick = remember(viewModel) { { viewModel.onLeaveClick() } },
                    )
                }
            }
        }
        // Declared after the content column so it draws on top of it inside the Box.
        val closeIcon = painterResource(id = R.drawable.pago_ic_x_close)
        // Only RIGHT moves the close icon to the top end. Every other position keeps the top-start
        // alignment used by the Box.
        val closeAlignment = when (ThemeProvider.instance.getTheme().getXBtnAlignment()) {
            PagoPosition.RIGHT -> Alignment.TopEnd
            else -> alignment
        }
        Image(
              painter = closeIcon,
              contentDescription = "Close button",
              modifier = style.align(closeAlignment).size(18.dp).clickAction(remember(viewModel) { { viewModel.onCloseClick() } }),
              colorFilter = ColorFilter.tint(parseConfigColor(ThemeProvider.instance.getTheme().getXBtnColor()))
        )
    }
}
@Composable
fun SuccessBody(modifier: Modifier) {
    val bodyStyle = ThemeProvider.instance.getBillsSyncStatusScreen().getBodyStyle()
    if (bodyStyle == PagoBillsSyncStatusBodyStyle.REGULAR) {
        SuccessCellsBody(stringResource(id = R.string.pago_sync_success), modifier)
    } else {
        // Joins the three success cell strings with a blank line between each, giving
        // "cell1\n\ncell2\n\ncell3". The last one has no trailing newline.
        val sb = StringBuilder()
        sb.append(stringResource(id = R.string.pago_sync_account_success_cell_1) + "\n")
        sb.append("\n")
        sb.append(stringResource(id = R.string.pago_sync_account_success_cell_2) + "\n")
        sb.append("\n")
        sb.append(stringResource(id = R.string.pago_sync_account_success_cell_3))
        // The joined text becomes the card's subtitle under the success heading, with the success
        // icon path in place of the error one.
        ErrorSyncStatusBody(stringResource(id = R.string.pago_sync_success), sb.toString(), "bills/ic_sync_account_success", modifier)
    }
}
