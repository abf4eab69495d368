/*
 * Renders the plan card for one lazy list item by passing the page state and caller arguments
 * straight to SubscriptionCard.
 */
package freemium2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.subscription.SubscriptionModel
import app.subscription.ui.SubscriptionUi.SubscriptionCard
import nf.SubscriptionPageState
import app.subscription.UserSubscriptionWithPrice

/** Plan card with its primary and secondary actions */
@Composable
internal fun LazyItemScope.PlanItem(
    state: SubscriptionPageState,
    features: List<SubscriptionModel>,
    isLoading: Boolean,
    fromPlan: UserSubscriptionWithPrice?,
    toPlan: UserSubscriptionWithPrice?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Parameters are renamed on the way through: isLoading drives showLaterButton, fromPlan
    // becomes subscription, toPlan becomes alternateSubscription, and the secondary click handles
    // the subscription period tap.
    SubscriptionCard(
        subscriptionName = state.subscriptionName,
        subscriptionId = state.id,
        subscriptions = features,
        subscriptionState = state.subscriptionState,
        showLaterButton = isLoading,
        subscription = fromPlan,
        alternateSubscription = toPlan,
        modifier = Modifier,
        onButtonPress = onPrimaryClick,
        onSubscriptionPeriodClick = onSecondaryClick,
    )
}
