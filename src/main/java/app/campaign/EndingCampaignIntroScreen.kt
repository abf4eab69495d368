package app.campaign

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.intro.model.PagoComposeIntroModel
import app.screens.SubscriptionDialog
import app.subscription.SubscriptionModel
import app.ui.DeferredAction
import com.upromania.galdenor.R

/**
 * A gratuity campaign's end (EndingCampaignIntroDialog): the intro's texts; its button runs
 * [onComplete] (the recommended plan's change), the close button [onClose].
 */
@Composable
fun EndingCampaignIntroScreen(
    intro: PagoComposeIntroModel,
    paymentsMade: Int,
    premiumProviders: List<SubscriptionModel>,
    onComplete: DeferredAction,
    onClose: () -> Unit,
) {
    SubscriptionDialog(intro.title, intro.message, intro.btnText, { onComplete.invoke() }, stringResource(R.string.pago_filter_close), onClose)
}
