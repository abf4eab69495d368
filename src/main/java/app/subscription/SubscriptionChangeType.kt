package app.subscription

/**
 * How a listed subscription relates to the user's own: the current, next or an old plan, a new
 * one to buy, an upgrade or a downgrade, a trial, or none. The server sends these names as text.
 */
enum class SubscriptionChangeType {
    NO_SUB,
    BUY,
    NEW_SUB,
    CURRENT_SUB,
    NEXT_SUB,
    OLD_SUB,
    UPGRADE,
    DOWNGRADE,
    TRIAL,
    HAD_TRIAL,
    EXPIRATION_ALERT
}
