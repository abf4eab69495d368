package freemium.viewmodel

import nf.SubscriptionPageState

/**
 * tabStates is indexed by the selected tab, so it must cover every tab index.
 */
internal data class MainScreenUiState(
    val subscriptions: List<*>,
    val tabStates: List<SubscriptionPageState>,
    val didHandleSubscriptionPreselect: Boolean
)
