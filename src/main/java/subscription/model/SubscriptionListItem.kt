package subscription.model

/**
 * One row of the subscriptions list: the subscription it shows.
 */
data class SubscriptionListItem(val item: GaldeNorFinancialsSubscriptionItemResponse)
