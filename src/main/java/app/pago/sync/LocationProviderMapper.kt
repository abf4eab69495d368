package app.pago.sync

import app.auth.flow.ProviderRepository
import app.bills.flow.OnboardingChecker
import app.bills.flow.ProviderLogos
import app.pago.bills.domain.models.bills.AccountModel
import app.pago.bills.domain.models.location.LocationWithoutIconModel
import app.pago.bills.domain.models.provider.FullProviderModel

class LocationProviderMapper(
    private val repository: ProviderRepository,
    private val providerLogos: ProviderLogos,
    private val onboardingChecker: OnboardingChecker,
) {

    /**
     * Collects the account locations that have no icon set, each paired with the logo code
     * of the account's provider (empty when no provider matches the account's uri).
     *
     * This suspend function:
     * 1. Fetches all providers from the repository
     * 2. Filters locations that don't have icons set
     * 3. Maps each of these locations to its provider's logo code
     * 4. Stops when the result is empty, when [predicate] accepts it or when the onboarding check holds
     * 5. Otherwise invokes the callback with the resulting array of locations
     *
     * @param accounts The accounts whose locations are mapped
     * @param predicate Returns true when the mapped locations need no further handling
     * @param callback Callback to receive the mapped locations
     */
    suspend fun mapLocationsWithoutIcon(
        accounts: List<AccountModel>,
        predicate: (List<LocationWithoutIconModel>) -> Boolean,
        callback: suspend (Array<LocationWithoutIconModel>) -> Unit,
    ) {
        // Get all providers
        val providersList = repository.getAllProviders()
        val result = mutableListOf<LocationWithoutIconModel>()
        // Locations from all accounts go into one list in account order; two accounts with 2 and 1
        // iconless locations give 3 entries.
        accounts.forEach { account ->
            // Map locations without icon
            val locationsWithoutIcon = account.locations
                .filter { !it.isIconSet }
                .map { location ->
                    val provider: FullProviderModel? = providersList
                        .firstOrNull { p -> p.uri == account.uri }
                    // A missing provider and a provider without a logo both yield an empty code.
                    val iconCode = if (provider == null) "" else {
                        providerLogos.getSafeLogoUrl(provider)
                    }
                    LocationWithoutIconModel(
                        location.id,
                        iconCode
                    )
                }
            result.addAll(locationsWithoutIcon)
        }
        // Short-circuits: predicate and the onboarding check run only for a non-empty result, the
        // check only when predicate rejects it.
        if (result.isEmpty().not() && predicate.invoke(result).not() &&
            onboardingChecker.shouldShowBillsOnboarding().not()
        ) {
            callback.invoke(result.toTypedArray())
        }
    }

    /**
     * The bill list's pull-to-refresh: loads the provider categories and providers again, so
     * the bills are mapped against the server's current providers.
     */
    suspend fun refresh() {
        repository.fetchCategories()
        repository.fetchProviders()
    }
}
