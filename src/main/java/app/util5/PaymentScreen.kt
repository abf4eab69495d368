/*
 * Draws a full-screen page about payment safety and declares the controls every payment screen
 * must provide. The five abstract methods are left to subclasses, and nothing shown here calls
 * them. The companion composable stacks two layers in one Box: a scrolling column with an
 * illustration, title and description, and a bottom panel drawn over it with a primary button, a
 * clickable lock line and a partner banner. Both click targets send the shared ActivityViewModel
 * into a NavigationAction, told apart only by the number passed with it.
 */
package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.pago.success.NavigationAction
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.util6.DimensionUtils
import com.upromania.galdenor.R
import theme.ThemeProvider
import viewmodel.ActivityViewModel

/**
 * Subclasses supply the loading, enabled, dismiss, secure and refresh behaviour; the companion
 * composable uses none of these members and reaches the view model only through its parameter.
 */
abstract class PaymentScreen {

    abstract fun setLoading(isLoading: Boolean)

    abstract fun setEnabled(isEnabled: Boolean)

    abstract fun onDismiss()

    abstract fun isSecure(): Boolean

    abstract fun refresh()

    companion object {

        // Builds the whole page from the view model alone; every text is read from string
        // resources through the current context, so the page follows the device language on each
        // recomposition.
        @Composable
        fun SafePaymentContent(activityViewModel: ActivityViewModel) {
            // Drawable resource shown while the images load
            val placeholderRes = 2131231964
            val context = LocalContext.current

            // Box children are drawn in declaration order, so the bottom panel declared second is
            // painted over the scrolling column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeProvider.getTheme().secondaryBackgroundColor.toComposeColor(), RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // The same state object is handed to pageScroll below, which ties the column's
                // scroll position to it.
                val scrollState = rememberPageScrollState()
                Column(
                    modifier = Modifier
                        .pageScroll(scrollState)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The illustration keeps a fixed 260 by 260 dp size; FillWidth scales the
                    // image to that width whatever its source size.
                    GlideImage(
                        DimensionUtils.getImageResource("img_safe_payment"),
                        Modifier
                            .width(260.dp)
                            .height(260.dp),
                        contentScale = ContentScale.FillWidth,
                        placeholder = placeholderRes
                    )
                    // The title and description share the same gravity value and 24 dp side
                    // padding, so both wrap inside the same margins.
                    StyledText(
                        text = context.getString(R.string.pago_safe_payment_title),
                        fontStyleKey = "blackBold24",
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 40.dp),
                        gravity = 17
                    )

                    // Description
                    StyledText(
                        text = context.getString(R.string.pago_safe_payment_description),
                        fontStyleKey = "greyRegular16",
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 16.dp),
                        gravity = 17
                    )
                    // The bottom panel overlays this column, so this extra 100 dp lets the end of
                    // the description scroll up from under the panel, as long as the panel is no
                    // taller than that.
                    Spacer(modifier = Modifier.height(100.dp))
                }

                // The panel is pinned to the bottom of the Box. Its own background hides the
                // scrolled content beneath it, and the 10 dp top padding separates the button from
                // that edge.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(ThemeProvider.getButtonsBackground().backgroundColor.toComposeColor(), RectangleShape)
                        .padding(top = 10.dp),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Wrapping the action in remember keyed on the view model keeps the same click
                    // object across recompositions and builds a new one only when a different view
                    // model is passed.
                    AppButton(
                        title = context.getString(R.string.pago_safe_payment_btn),
                        onClick = remember(activityViewModel) { NavigationAction(activityViewModel, 8) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 24.dp),
                        buttonType = ButtonType.Primary,
                        buttonSize = ButtonSize.Custom
                    )
                    // The whole row takes the click, with no ripple, so the icon and both texts
                    // act as one link sending code 9.
                    Row(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(bottom = 24.dp)
                            .noRippleClickable(remember(activityViewModel) { NavigationAction(activityViewModel, 9) }),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The lock icon reuses the page placeholder at 16 dp so it matches the 12
                        // sp text height style.
                        GlideImage(
                            DimensionUtils.getImageResource("ic_lock"),
                            Modifier
                                .width(16.dp)
                                .height(16.dp),
                            contentScale = ContentScale.FillWidth,
                            placeholder = placeholderRes
                        )
                        StyledText(
                            text = context.getString(R.string.pago_secure_screen_data),
                            fontStyleKey = "blackRegular12",
                            gravity = 17
                        )
                        // This text sits beside the previous one in the same row and only changes
                        // colour style, so the two read as one sentence with a highlighted ending.
                        StyledText(
                            text = context.getString(R.string.pago_secure_screen_find_how),
                            fontStyleKey = "blueRegular12",
                            gravity = 17
                        )
                    }
                    // The banner is centred on its own and sized 114 by 25 dp below the lock line.
                    GlideImage(
                        DimensionUtils.getImageResource("ic_safe_screen_partners_banner"),
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(114.dp)
                            .height(25.dp),
                        contentScale = ContentScale.FillWidth,
                        placeholder = placeholderRes
                    )
                }
            }
        }
    }
}
