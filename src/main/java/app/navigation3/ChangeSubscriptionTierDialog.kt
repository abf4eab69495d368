/*
 * A DialogModel carrying a subscription, the user's current subscription with price, and downgrade
 * and ending-campaign flags; TAG defaults to "ChooseTrialPeriod".
 */
package app.navigation3

import app.dialog.DialogModel
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice

data class ChangeSubscriptionTierDialog(
    val subscription: SubscriptionModel,
    val currentUserSubscription: UserSubscriptionWithPrice,
    val isDowngrading: Boolean,
    val isEndingCampaign: Boolean,
    override val TAG: String = "ChooseTrialPeriod",
) : DialogModel
