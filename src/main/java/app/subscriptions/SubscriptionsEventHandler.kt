package app.subscriptions

import subscription.model.StartAmountState

/**
 * The subscriptions list's card callback (MultiTypeAdapter's viewType 18): told with the
 * subscription of the card that was tapped (ClickDispatcher case 16).
 */
interface SubscriptionsEventHandler : (StartAmountState) -> Unit
