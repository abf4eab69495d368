/*
 * Draws a full-screen intro layout from an IntroModel. A weighted, scrollable upper area shows an
 * image, then either a caller slot or the title, placeholder, description and background lambdas.
 * A fixed lower area holds a primary button and, when the model has other text, a tertiary button.
 * Each button's click object is remembered against its inputs, so recomposition keeps the same
 * instance until one of those inputs changes.
 */
package app.util5

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.buffer.ui.ContentLambdas
import app.buffer.ui.SequentialAction
import app.pago.dispatch.SwitchableAction
import app.intro.model.IntroModel
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.ui.intro.IntroType
import app.ui.theme.ThemeProvider
import com.upromania.galdenor.R

/**
 * Width and height set the image size in dp. btnBottomMargin is only used when the secondary
 * button is shown.
 */
@Composable
fun IntroContent(
    introModel: IntroModel,
    onClick: (() -> Unit)?,
    onSecondary: (() -> Unit)? = null,
    width: Int = 260,
    height: Int = 260,
    btnBottomMargin: Int = 4,
    onClose: () -> Unit,
    placeholder: @Composable () -> Unit = ContentLambdas.placeholderLambda,
    background: @Composable () -> Unit = ContentLambdas.backgroundLambda,
    contentSlot: (@Composable () -> Unit)? = null,
    enableButton: Boolean = true,
) {
    val secondaryText = introModel.otherText
    val description = introModel.message
    val title = introModel.title

    // Both the outer column and the lower button column paint the theme's secondary background, so
    // the whole screen shares one colour. Only "left" gives left gravity; "center" and every other
    // value centre the description.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ThemeProvider.context.getTheme().getSecondaryBackgroundColor().toComposeColor(),
                shape = RectangleShape
            ),
    ) {
        // Description gravity follows the configured text alignment
        val gravity = when (x1.f1_2.d(ThemeProvider.context)) {
            "center" -> Gravity.CENTER
            "left" -> Gravity.LEFT
            else -> Gravity.CENTER
        }

        // weight(1f) lets this area take the height the button column leaves free, so the buttons
        // stay at the bottom while long content scrolls.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A missing image URL is passed as an empty string, and the image always keeps its
            // fixed width by height.
            GlideImage(
                url = introModel.imageUrl ?: "",
                modifier = Modifier.width(width.dp).height(height.dp),
                contentScale = h3.r_2.d,
                placeholderResId = R.drawable.icon_placeholder
            )
            // A non-null contentSlot replaces everything below the image, so placeholder,
            // background, title and description are all skipped.
            if (contentSlot != null) {
                contentSlot.invoke()
            } else {
                // The title is left out when it is null or empty.
                if (!title.isNullOrEmpty()) {
                    StyledText(
                        title.toString(),
                        fontStyleKey = "blackBold24",
                        modifier = Modifier.padding(horizontal = 24.dp).padding(top = 40.dp),
                        gravity = Gravity.CENTER
                    )
                }
                // The placeholder runs even when title and description are both absent.
                placeholder.invoke()
                if (!description.isNullOrEmpty()) {

                    // The isNullOrEmpty check above means requireNotNull cannot throw here.
                    // Spannable text is used only for IntroType.STYLED.
                    StyledText(
                        requireNotNull(description),
                        fontStyleKey = "greyRegular16",
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 16.dp),
                        gravity = gravity,
                        isSpannable = introModel.introType == IntroType.STYLED,


                        )
                }
                // The background lambda is drawn last inside the scrolling area, below the
                // description.
                background.invoke()
            }
        }


        Column(
            modifier = Modifier
                .background(
                    color = ThemeProvider.context.getTheme().getSecondaryBackgroundColor().toComposeColor(),
                    shape = RectangleShape
                )
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // A missing button text shows as an empty string. The bottom padding is
            // btnBottomMargin (4 dp by default) when a second button follows, and 28 dp otherwise,
            // so the last button always ends 28 dp from the bottom.
            AppButton(
                text = introModel.btnText ?: "",
                loadingClick = remember(onClick, enableButton, onClose) {
                    SequentialAction(
                        onClick = onClick,
                        enableLoading = enableButton,
                        onClose = onClose
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(
                        bottom = if (secondaryText != null) btnBottomMargin.toFloat().dp else 28.dp
                    ),
                type = ButtonType.Primary,
                size = ButtonSize.Custom,
            )
            // The check is for null only, so an empty otherText still shows an empty secondary
            // button.
            if (secondaryText != null) {
                AppButton(
                    text = secondaryText,
                    loadingClick = remember(introModel, onSecondary, onClose) {
                        SwitchableAction(
                            first = onSecondary,
                            second = introModel,
                            third = onClose
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(bottom = 28.dp),
                    type = ButtonType.Tertiary,
                    size = ButtonSize.Custom
                )
            }
        }
    }
}
