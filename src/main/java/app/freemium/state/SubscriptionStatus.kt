package app.freemium.state

/**
 * State of the user's subscription as the server reports it; PENDING while its payment is not
 * confirmed yet.
 */
enum class SubscriptionStatus {
    PENDING
}
