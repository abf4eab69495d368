package providers

/** What opening a provider from its screen does: close the screen, or open the provider. */
enum class ProviderOpenMode {
    Close,
    Open
}
