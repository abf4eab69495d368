/*
 * Builds a payment success screen in Jetpack Compose and maps biometric prompt error codes to
 * localized messages. The screen layers two columns inside one full-screen Box: a scrolling column
 * with an image, a headline, a description card and detail cards filled from
 * PagoSuccessScreenState, and a continue button pinned to the bottom edge above it. All visible
 * text is resolved from string resources through the composition's Context, except the offer name,
 * registration number and period, which come straight from the state, and the amount, which passes
 * through CurrencyFormatter. The biometric helper is independent of the screen and only needs a
 * Context and an error code.
 */
package app.util5

import android.content.Context
import android.util.Log
import android.view.Gravity
import androidx.biometric.BiometricPrompt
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import viewmodel.ActivityViewModel
import app.pago.success.NavigationAction
import app.pago.success.PagoSuccessScreenState
import app.style.AppStyle
import app.theme.ThemeProvider
import app.ui.input.ButtonSize
import app.ui.input.ButtonType
import app.util6.DimensionUtils
import com.upromania.galdenor.R

/**
 * Stateless composable: everything it shows comes from state, and the only action is the continue
 * button, which is handed a NavigationAction built from activityViewModel and 0.
 */
@Composable
fun ShowPaymentSuccess(state: PagoSuccessScreenState, activityViewModel: ActivityViewModel) {
    // Read once from LocalContext so that every getString call below uses the same Context.
    val context = LocalContext.current
    // The Box lets the button column declared later be aligned to BottomCenter and drawn over the
    // scrolling content, since later Box children draw on top.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppStyle.screenBackground(),
                shape = RectangleShape
            )
    ) {
        Column (
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // ContentScale.Inside keeps the image at its own size unless it is larger than the
            // 260dp box, in which case it is scaled down to fit without cropping.
            GlideImage(
                image = DimensionUtils.imageUrl("successful_payment"),
                modifier = Modifier.size(260.dp),
                contentScale = ContentScale.Inside,
                placeholder = R.drawable.logotpu
            )
            StyledText(
                text = context.getString(R.string.pago_payment_succesful),
                fontStyleKey = "blackBold24",
                gravity = Gravity.CENTER,
                modifier = Modifier.padding(top = 40.dp, start = 24.dp, end = 24.dp)
            )
            // Modifier order matters here: the first two paddings come before background, so they
            // act as an outer margin, while the final padding(16.dp) comes after it and spaces the
            // text inside the card.
            Box (
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = AppStyle.cardBackground(),
                        shape = RoundedCornerShape(AppStyle.cornerRadius())
                    )
                    .padding(16.dp)
            ) {
                StyledText(
                    text = context.getString(R.string.pago_rca_payment_succesful_description),
                    fontStyleKey = "blackRegular14"
                )
            }
            // Unlike the card above, the padding comes before background, so the 16dp above and
            // below is margin outside the card, and the rows' own padding supplies all inner
            // spacing.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 16.dp
                    )
                    .background(
                        color = AppStyle.cardBackground(),
                        shape = RoundedCornerShape(AppStyle.cornerRadius())
                    )
            ) {
                // Label and value each take weight 1f, so they split the row width evenly and the
                // value is end-aligned. With 24dp on top and 16dp at the bottom, consecutive rows
                // sit 40dp apart.
                Row (
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                ) {
                    StyledText(text = context.getString(R.string.pago_rca_offer_name), fontStyleKey = "blackRegular14", modifier = Modifier.weight(1f))
                    StyledText(text = state.offerName, fontStyleKey = "blackBold14", modifier = Modifier.weight(1f), gravity = Gravity.END)
                }
                Row (
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                ) {
                    StyledText(text = context.getString(R.string.pago_rca_registration_number), fontStyleKey = "blackRegular14", modifier = Modifier.weight(1f))
                    StyledText(text = state.registrationNumber, fontStyleKey = "blackBold14", modifier = Modifier.weight(1f), gravity = Gravity.END)
                }
                Row (
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                ) {
                    StyledText(text = context.getString(R.string.pago_rca_valability), fontStyleKey = "blackRegular14", modifier = Modifier.weight(1f))
                    StyledText(text = state.period, fontStyleKey = "blackBold14", modifier = Modifier.weight(1f), gravity = Gravity.END)
                }
            }
            // This card has no top padding; the 16dp gap above it comes from the bottom padding of
            // the details column.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp)
                    .background(
                        color = AppStyle.cardBackground(),
                        shape = RoundedCornerShape(AppStyle.cornerRadius())
                    )
            ) {
                Row (
                    modifier = Modifier
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        )
                ) {
                    StyledText(text = context.getString(R.string.pago_rca_paid_value), fontStyleKey = "blackRegular14", modifier = Modifier.weight(1f))
                    // The amount is the only value formatted before display; the other state
                    // fields are shown as they are.
                    StyledText(
                        text = CurrencyFormatter.format(state.amount),
                        fontStyleKey = "blackBold14",
                        modifier = Modifier.weight(1f),
                        gravity = Gravity.END
                    )
                }
            }
            // Reserves room at the end of the scroll so that the last card can be scrolled clear
            // of the pinned button that overlaps the bottom of the screen.
            Spacer(modifier = Modifier.height(100.dp))
        }
        // Drawn last inside the Box, so it stays above the scrolling column. The 10dp top padding
        // is applied after background, so it adds coloured space above the button.
        Column (
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(
                    color = toComposeColor(ThemeProvider.buttonsBackground.backgroundColor),
                    shape = RectangleShape
                )
                .padding(top = 10.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            AppButton(
                buttonText = context.getString(R.string.pago_payment_continue),
                onClick = remember(activityViewModel) { NavigationAction(activityViewModel, 0) },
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

/**
 * Returns an empty string when context is null; otherwise it returns the resource text for the
 * code. For example, ERROR_LOCKOUT_PERMANENT gives fingerprint_error_lockout.
 */
fun getBiometricErrorMessage(context: Context?, biometricError: Int): String {
    return if (context != null) {
        when (biometricError) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE -> {
                context.getString(R.string.fingerprint_error_hw_not_available)
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                context.getString(R.string.fingerprint_error_no_fingerprints)
            }
            // Both the temporary and the permanent lockout codes map to the same message, so the
            // user cannot tell them apart from the text.
            BiometricPrompt.ERROR_LOCKOUT, BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                context.getString(R.string.fingerprint_error_lockout)
            }
            BiometricPrompt.ERROR_USER_CANCELED -> {
                context.getString(R.string.fingerprint_error_user_canceled)
            }
            BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                context.getString(R.string.fingerprint_error_hw_not_present)
            }
            else -> {
                // Any code not listed above, such as a negative-button press, is logged under the
                // tag "BiometricUtils" and still returns the generic default_error_msg, so callers
                // always get non-empty text when a context exists.
                Log.e("BiometricUtils", "Unknown error code: $biometricError")
                context.getString(R.string.default_error_msg)
            }
        }
    } else {
        ""
    }
}
