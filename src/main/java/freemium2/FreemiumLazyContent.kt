package freemium2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import nf.SubscriptionPageState
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice

/**
 * [LazyListScope] extension that emits the subscription page items
 * (header, one item per entry of [planItems], plan card) into a LazyColumn.
 *
 * @param planItems         Composables emitted one per item below the header.
 * @param state             The [SubscriptionPageState] that drives all state.
 * @param fromPlan          Forwarded to [SubscriptionPageState.requiresPlanChange] and the plan card.
 * @param toPlan            Forwarded to [SubscriptionPageState.requiresPlanChange] and the plan card.
 * @param showHeader        When true a loading indicator is shown over the header image.
 * @param features          Forwarded to the plan card.
 * @param isCompact         Forwarded to the plan card.
 * @param onPrimaryClick    Handler for the plan card's primary action.
 * @param onSecondaryClick  Handler for the plan card's secondary action.
 */
internal fun LazyListScope.FreemiumLazyContent(
    planItems: ArrayList<@Composable () -> Unit>,
    state: SubscriptionPageState,
    fromPlan: UserSubscriptionWithPrice,
    toPlan: UserSubscriptionWithPrice?,
    showHeader: Boolean,
    features: List<SubscriptionModel>,
    isCompact: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The header is always the first item, whatever the plan state.
    item {
        SubscriptionHeaderItem(state, showHeader)
    }

    // Emits one lazy item per entry, in list order, with no key, so items are identified by index.
    // An empty list emits nothing between the header and the card.
    items(planItems.size) { index ->
        planItems[index]()
    }

    // ── Plan card, only when no plan change is required ──────────────────
    if (!state.requiresPlanChange(fromPlan, toPlan)) {
        // The plan card is left out entirely when requiresPlanChange(fromPlan, toPlan) is true.
        // The header and planItems still render.
        item {
            PlanItem(
                state = state,
                features = features,
                isLoading = isCompact,
                fromPlan = fromPlan,
                toPlan = toPlan,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}
