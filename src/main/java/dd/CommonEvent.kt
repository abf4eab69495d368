package dd

/** What the provider sync status screen asks its host to do once the user picks an action. */
sealed interface CommonEvent {
    /** Start the provider's connection again (another provider, or the account recovery page). */
    object ProviderResetOpenOAuth : CommonEvent

    /** Close the flow and go back home. */
    object ProviderResetGoHome : CommonEvent

    /** Close the flow and return to where it was entered. */
    object ProviderResetEntryPoint : CommonEvent

    /** The provider [providerId] is connected: close the flow. */
    data class ProviderResetClose(val providerId: Long) : CommonEvent
}
