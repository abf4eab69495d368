/*
 * Holds the main freemium screen state: subscription items, page states indexed by tab, and
 * whether preselection was handled.
 */
package freemium.viewmodel

import app.subscription.SubscriptionModel
import nf.SubscriptionPageState

internal data class MainScreenUiState(
    val subscriptionItems: List<SubscriptionModel>,
    val tabStates: List<SubscriptionPageState>,
    val didHandlePreselect: Boolean
)
