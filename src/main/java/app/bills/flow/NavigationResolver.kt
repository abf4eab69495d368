package app.bills.flow

import app.auth.flow.ProviderRepository

class NavigationResolver(
    private val prefillRepository: PrefillStrategyFactory,
    private val providerRepository: ProviderRepository
) {
    /**
     * Chooses the route from the provider's isAuth0 flag; the provider is looked up by URI on
     * every call.
     */
    fun resolveNavigation(providerUri: String, username: String, accountId: Long): NavigationTarget {
        val provider = providerRepository
            .findProviderByUri(providerUri)
        return if (provider.isAuth0()) {
            NavigateToAuth0(
                accountId, username,
                providerUri,
                provider.providerLogo,
                provider.name
            )
        } else {
            // The URI is passed as providerId and the account id as remoteDeviceId; the returned
            // login id becomes the sync target.
            val (loginId, prefillStrategy) = prefillRepository
                .createPrefill(
                    providerUri = providerUri,
                    username = username,
                    accountId = accountId
                )
            NavigateToSync(loginId, prefillStrategy)
        }
    }
}
