package app.benefit.pension

/**
 * A message the private pension screen shows: type "Error" opens the error dialog, any other type
 * a plain notification.
 */
data class BenefitMessage(val type: String, val message: String)
