/*
 * Renders a dialog screen chosen by the runtime type of a DialogModel, wiring its callbacks to the
 * activity and freemium view models and to the caller's onClose. It also holds sRGB conversion
 * helpers used by an ARGB color interpolator. showDialog is a single when over the dialog types,
 * so a model of any other type renders nothing. lerpColor decodes both colors, moves RGB into
 * linear light with srgbToLinear, blends, and encodes the result back with linearToSrgb.
 */
package app.util5

import androidx.compose.runtime.Composable
import app.campaign.EndingCampaignIntroScreen
import app.dialog.DialogModel
import app.errors.SubscriptionErrorScreen
import app.freemium.FreemiumEvent
import freemium.FreemiumViewModel
import viewmodel.ActivityViewModel
import app.navigation3.ChangeSubscriptionTierDialog
import app.navigation3.EndingCampaignIntroDialog
import app.navigation3.FailureBannerEvent
import app.navigation3.MessageDialog
import app.navigation3.SuccessIntroDialog
import app.payload.Payload
import app.screens.FailureMsgDialog
import app.screens.SuccessIntroScreen
import subscription.tier.ChangeTierViewModel
import org.koin.androidx.compose.koinViewModel
import di.context.PaymentDiContext

object ShownDialogHost {
    /**
     * Must be called from composition; onClose reaches only the success-intro, ending-campaign and
     * failure-banner screens.
     */
    @Composable
    fun showDialog(
        shownDialog: DialogModel,
        activityViewModel: ActivityViewModel,
        freemiumActivityViewModel: FreemiumViewModel,
        onClose: () -> Unit,
    ) {
        when (shownDialog) {
            is ChangeSubscriptionTierDialog -> {
                // The payload carries the dialog's downgrade and ending-campaign flags into
                // getDowngradeAction.
                val freemiumPayload =
                    Payload(
                        isDowngrading = shownDialog.isDowngrading,
                        endingCampaign = shownDialog.isEndingCampaign,
                    )
                val currentSubscription =
                    shownDialog.currentUserSubscription
                // Kept as a lambda so getDowngradeAction runs only when Koin evaluates the
                // parameters; its close callback sends DowngradingToPagoPremiumDialogClosed to the
                // freemium view model.
                val downgradeAction = {
                    activityViewModel
                        .getDowngradeAction(shownDialog, freemiumPayload) {
                            freemiumActivityViewModel.onEvent(FreemiumEvent.DowngradingToPagoPremiumDialogClosed)
                        }
                }
                // Resolved from PaymentDiContext.rootScope, using the parameter holder returned by
                // getDowngradeAction with the freemium view model appended.
                val viewModel =
                    koinViewModel<ChangeTierViewModel>(
                        scope = PaymentDiContext.rootScope,
                        // The freemium activity's view model is the fifth parameter.
                        parameters = { downgradeAction().add(freemiumActivityViewModel) },
                    )
                ChangeTierScreenForAppUpgrade(
                    userSubscriptionPlan = currentSubscription,
                    viewModel = viewModel,
                )
            }
            is MessageDialog ->

                FailureMsgDialog(
                    shownDialog.dialogModel,
                    shownDialog.action,
                )

            is SuccessIntroDialog ->

                shownDialog.intro?.let {

                    // Rendered only when intro is non-null, so a null intro shows nothing; cancel
                    // calls onClose and download runs the dialog's onComplete.
                    SuccessIntroScreen(
                        intro = it,
                        onDownloadApp = shownDialog.onComplete as () -> Unit,
                        onCancel = onClose,
                    )
                }

            is EndingCampaignIntroDialog ->

                EndingCampaignIntroScreen(
                    shownDialog.intro,
                    shownDialog.paymentsMade,
                    shownDialog.premiumProviders,
                    shownDialog.onComplete,
                    onClose,
                )

            is FailureBannerEvent ->

                SubscriptionErrorScreen(shownDialog.title, shownDialog.message, onClose)
        }
    }

    /**
     * Standard sRGB decoding for a channel in 0..1: a linear segment at or below 0.04045,
     * otherwise the 2.4 power curve; 0.5 gives about 0.214.
     */
    fun srgbToLinear(component: Float): Float {
        if (component <= 0.04045f) {
            return component / 12.92f
        }
        return Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }

    /**
     * Inverse of srgbToLinear: about 0.214 returns about 0.5, and values at or below 0.0031308 use
     * the linear segment.
     */
    fun linearToSrgb(component: Float): Float {
        if (component <= 0.0031308f) {
            return component * 12.92f
        }
        return (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }

    // Interpolates two ARGB colors, blending the RGB channels in linear space.
    fun lerpColor(fraction: Float, startColor: Int, endColor: Int): Int {
        // Equal colors or a non-positive fraction return the start color unchanged, and a fraction
        // of 1 or more returns the exact end color, so the ends are never rounded.
        if (startColor == endColor || fraction <= 0.0f) {
            return startColor
        }
        if (fraction >= 1.0f) {
            return endColor
        }
        // Each channel is its masked byte divided by 255; the mask drops the sign bits that shr
        // carries in from a negative color.
        val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
        val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
        val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
        val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
        val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
        val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
        val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
        val endAlpha = ((endColor shr 24) and 0xff) / 255.0f
        // Alpha is blended as stored, while RGB is blended in linear light; halfway from opaque
        // black to opaque white gives linear 0.5, which encodes to about 188 rather than 128.
        val alpha = (endAlpha - startAlpha) * fraction + startAlpha
        val red = (endRed - startRed) * fraction + startRed
        val green = (endGreen - startGreen) * fraction + startGreen
        val blue = (endBlue - startBlue) * fraction + startBlue
        val redValue = linearToSrgb(red) * 255.0f
        val greenValue = linearToSrgb(green) * 255.0f
        val blueValue = linearToSrgb(blue) * 255.0f
        // Each rounded 0..255 value is shifted back into its byte, alpha into the top byte, and
        // all four are or'ed into one Int.
        val alphaBits = Math.round(alpha * 255.0f) shl 24
        val rgbBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
        return Math.round(blueValue) or rgbBits
    }
}
