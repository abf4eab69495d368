package subscriptions

/**
 * What a sheet opened from the subscriptions list reports back to it: [SubscriptionDetailsScreen]
 * after the details sheet changed the subscription (the list then reloads).
 */
sealed class LogInModalState {
    object SubscriptionDetailsScreen : LogInModalState()
}
