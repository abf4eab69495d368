package freemium2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import cards.SubscriptionCard
import nf.SubscriptionPageState
import app.subscription.UserSubscriptionWithPrice

/** Plan card with its primary and secondary actions */
@Composable
internal fun LazyItemScope.PlanItem(
    state: SubscriptionPageState,
    features: List<String>,
    isLoading: Boolean,
    fromPlan: UserSubscriptionWithPrice?,
    toPlan: UserSubscriptionWithPrice?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The card receives state.id as subscriptionId, while the header image path uses
    // state.subscriptionKey. Both titles come from subscriptionName.
    SubscriptionCard(
        title = state.subscriptionName,
        subscriptionId = state.id,
        features = features,
        selectedPlan = state.subscriptionState,
        isLoading = isLoading,
        fromPlan = fromPlan,
        toPlan = toPlan,
        modifier = null,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
    )
}
