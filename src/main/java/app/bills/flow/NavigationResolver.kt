package app.bills.flow

import app.auth.flow.ProviderRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class NavigationResolver(
    private val prefillRepository: PrefillStrategyFactory,
    private val providerRepository: ProviderRepository
) {

    /* The bill list's navigation events: its view model raises them, its screen acts on them. */

    /** Start a bill scan (the data-safety intro, then the camera). */
    val flowD = MutableSharedFlow<Unit>()

    /** Scan a bill of the provider with this id. */
    val flowE = MutableSharedFlow<Long>()

    /** A provider that needs premium was picked: an intro first, then the provider. */
    val flowI = MutableSharedFlow<String>()

    /** Open the provider with this name. */
    val flowG = MutableSharedFlow<String>()

    /**
     * Open the provider [providerName] (with the provider id the screen kept): the bill list's
     * view model opens the provider's screen.
     */
    val providerRequests = MutableSharedFlow<Pair<Long, String>>(extraBufferCapacity = 1)

    fun navigateToProviderWithId(providerId: Long, providerName: String) {
        providerRequests.tryEmit(providerId to providerName)
    }

    /** The id of the stored provider named [providerName], null when none is. */
    fun findProviderId(providerName: String): Long? =
        providerRepository.getAllProviders().firstOrNull { it.name == providerName }?.id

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
