package auth0

/**
 * The user's premium account as the provider list reads it: [Premium] (with [Premium.otp] set when
 * the access comes from the free campaign, whose first premium provider shows a one-time intro),
 * [NotPremium] (premium providers are locked) or [Unavailable] (the state could not be read).
 */
sealed interface PremiumAccountStatus

data class Premium(val otp: Boolean) : PremiumAccountStatus

object NotPremium : PremiumAccountStatus

object Unavailable : PremiumAccountStatus
