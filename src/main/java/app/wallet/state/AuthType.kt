package app.wallet.state

/**
 * What a wallet step produced: a missing device requirement, the wallet's items, the user's
 * profile, or the final result of a digitization.
 */
enum class AuthType {
    TECH_REQUIREMENT,
    WALLET_ITEMS,
    USER_PROFILE,
    RESULT,
}
