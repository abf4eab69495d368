/*
 * Builds and posts the dialog shown when a campaign is ending for one subscription. invoke looks
 * up the subscription by id among the view model's current items. It fills an intro model from
 * that subscription's name, key and localized strings. It then posts an EndingCampaignIntroDialog
 * carrying the duration, the full subscription list and a DeferredAction for that id. If no item
 * has the id, nothing is posted.
 */
package freemium.viewmodel

import app.ui.DeferredAction
import app.ui.intro.IntroStyle
import app.intro.model.PagoComposeIntroModel
import app.navigation3.EndingCampaignIntroDialog
import app.subscription.SubscriptionModel

class CampaignPromptLambda(
    private val viewModel: FreemiumViewModel,
    private val subscriptionId: Int,
    private val durationDays: Int,
    private val subscriptions: List<SubscriptionModel>
) {
    suspend fun invoke() {
        val subscription = viewModel.items.firstOrNull { 
            it.subscriptionId == subscriptionId 
        }

        if (subscription != null) {
            val banner = viewModel.activityViewModel
            val title = subscription.subscriptionName
            val drawableName = subscription.subscriptionKey.lowercase()
            // Example: a subscriptionKey of "GOLD" is lowercased and yields the path
            // subscription/sub_header_gold.
            val imageUrl = "subscription/sub_header_$drawableName"
            val router = viewModel.router
            val message = router.getLocalizedString(com.upromania.galdenor.R.string.pago_permission_cancel)
            val buttonText = router.getLocalizedString(com.upromania.galdenor.R.string.pago_continue_15_days)
            val skipText = router.getLocalizedFormattedString(
                com.upromania.galdenor.R.string.pago_activate_subscription_after_campaign_end,
                subscription.subscriptionName
            )

            // The model's message receives skipText, the formatted campaign-end string, and
            // otherText receives the cancel-permission string held in message; keep this mapping
            // when editing.
            val introModel = PagoComposeIntroModel(
                imageUrl = imageUrl,
                title = title,
                message = skipText,
                btnText = buttonText,
                otherText = message,
                introStyle = IntroStyle.DEFAULT
            )

            val deferredAction = DeferredAction(subscriptionId, 1, viewModel)

            banner.post(
                EndingCampaignIntroDialog(
                    introModel,
                    durationDays,
                    subscriptions,
                    deferredAction
                )
            )
        }
    }
}
