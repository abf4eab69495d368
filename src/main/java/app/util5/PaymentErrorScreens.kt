/*
 * Builds a full-screen error page from a PagoErrorModel. A scrolling column shows an image, a
 * title, an optional warning banner and details, and each null field falls back to a bundled asset
 * or a generic string. A retry button sits over the bottom of that column and sends RetryPayment
 * through the ActivityViewModel. A separate lookup maps small indices to numeric codes.
 */
package app.util5

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.design.GlideImage
import app.design.ImageAssets
import app.design.string
import errors.PagoErrorModel
import app.pago.theme.ThemeProvider
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import viewmodel.ActivityViewModel
import com.upromania.galdenor.R

@Composable
internal fun ErrorContent(
    errorModel: PagoErrorModel,
    activityViewModel: ActivityViewModel
) {
    // A Box lets the button column at BottomCenter overlay the scrolling content instead of
    // following it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeProvider.theme.secondaryBackgroundColor.toColor())
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null imageUrl falls back to the bundled failed-payment image, drawn in a fixed 260
            // by 260 dp square.
            GlideImage(
                imageUrl = errorModel.imageUrl
                    ?: ImageAssets.url("img_user_failed_payment"),
                modifier = Modifier.width(260.dp).height(260.dp),
                contentScale = ContentScale.FillWidth,
                placeholder = 2131231964
            )

            StyledText(
                text = errorModel.title
                    ?: string(R.string.pago_general_error_title),
                fontStyleKey = "blackBold24",
                modifier = Modifier.padding(horizontal = 24.dp).padding(top = 40.dp),
                gravity = Gravity.CENTER
            )
            // The banner is added only when message is non-null. An empty string is still
            // non-null, so it renders the banner with no text.
            errorModel.message?.let {
                ErrorMessage(it)
            }
            StyledText(
                text = errorModel.details
                    ?: string(R.string.pago_general_error_details),
                fontStyleKey = "greyRegular16",
                modifier = Modifier.padding(horizontal = 24.dp).padding(top = 16.dp),
                gravity = Gravity.CENTER
            )
            // This bottom spacer gives extra scroll room, so the details can scroll up past the
            // overlaid retry button instead of staying hidden behind it.
            Spacer(modifier = Modifier.height(100.dp))
        }
        // The column gets its own background, so scrolled text does not show through behind the
        // button.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(ThemeProvider.buttonsBackground.backgroundColor.toColor())
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Retry hands the view model itself into the RetryPayment action and routes it through
            // that same view model's navigate.
            ButtonComponents.ActionButton(
                text = string(R.string.pago_retry),
                onClick = {
                    activityViewModel.navigate(
                        NavigationAction.RetryPayment(
                            activityViewModel
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                buttonType = ButtonType.Primary,
                buttonSize = ButtonSize.Custom
            )
        }
    }
}

@Composable
internal fun ErrorMessage(
    errorMessage: String
) {
    // Modifier order matters here. The top padding comes before background, so it acts as an outer
    // margin. The later padding sits inside the warning box and its rounded shape. The 34 dp
    // minimum height keeps short messages from shrinking the banner.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .defaultMinSize(minHeight = 34.dp)
            .background(
                ThemeProvider.theme.warningBackgroundColor.toColor(),
                RoundedCornerShape(ThemeProvider.theme.generalViewCornerRadius.dp)
            )
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GlideImage(
            imageUrl = ImageAssets.url("ic_error_x"),
            modifier = Modifier.size(16.dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(6.dp))

        StyledText(
            text = errorMessage,
            fontStyleKey = "redRegular12",
        )
    }
}

/** Maps an index to its 1-based code; 15 and any other value map to 0. */
fun codeForIndex(index: Int): Int {
    // For example, 3 returns 4 and 16 returns 17, while -1, 15 and 20 all reach else and return 0.
    return when (index) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        6 -> 7
        7 -> 8
        8 -> 9
        9 -> 10
        10 -> 11
        11 -> 12
        12 -> 13
        13 -> 14
        14 -> 15
        16 -> 17
        else -> 0
    }
}
