package freemium.viewmodel

import app.subscription.SubscriptionModel

/**
 * FreemiumViewModel's name for its screen state: the same state as MainScreenUiState (the
 * subscription list, one tab state per subscription, whether the preselection ran).
 */
internal typealias SubscriptionScreenState = MainScreenUiState

/** The id the preselection looks a subscription up by. */
internal val SubscriptionModel.id: Int
    get() = subscriptionId
