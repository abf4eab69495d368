package providers

/** The details screen of the provider [providerId]. */
data class ProviderDetailsDestination(val providerId: Long)
