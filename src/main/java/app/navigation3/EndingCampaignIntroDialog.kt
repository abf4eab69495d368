/*
 * A DialogModel bundling an intro model, a count of payments made, premium providers and a
 * DeferredAction for completion; TAG defaults to "IntroEndingCampaign".
 */
package app.navigation3

import app.dialog.DialogModel
import app.intro.model.PagoComposeIntroModel
import app.subscription.SubscriptionModel
import app.ui.DeferredAction

data class EndingCampaignIntroDialog(
    val intro: PagoComposeIntroModel,
    val paymentsMade: Int,
    val premiumProviders: List<SubscriptionModel>,
    val onComplete: DeferredAction,
    override val TAG: String = "IntroEndingCampaign",
) : DialogModel
