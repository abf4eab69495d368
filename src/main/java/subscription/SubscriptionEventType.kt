package subscription

/**
 * What happened to the user's subscription.
 */
enum class SubscriptionEventType {
    NEW,
    UPGRADE,
    DOWNGRADE,
    CANCELLED
}
