package app.provider.premium

/*
 * Not built: ProviderListCoroutine's kinds 0 to 7 (the list's flows of another version of the
 * provider list: providers, searchResults, currentTabId, supplierSource, resultStream, which the
 * built PremiumProviderViewModel does not have; their collectors are in
 * ProviderListCollectorUnusedKinds.kt) and the kinds above 10 (ActivityViewModel.reset, declared
 * nowhere), moved here verbatim from ProviderListCoroutine; nothing constructs them. The built
 * kinds (8 the Auth0 connect event, 9, 10 the title) stay in ProviderListCoroutine.
 */

internal suspend fun ProviderListCoroutine.unusedKinds() {
        when (kind) {
            0 -> {
                fragment.listViewModel.providers.collect(ProviderListCollector(0, fragment))
            }
            1 -> {
                fragment.listViewModel.searchResults.collect(ProviderListCollector(1, fragment))
            }
            2 -> {
                fragment.listViewModel.currentTabId.collect(ProviderListCollector(2, fragment))
            }
            3 -> {
                fragment.listViewModel.supplierSource.permissionRequests.collect(ProviderListCollector(3, fragment))
            }
            4 -> {
                fragment.listViewModel.supplierSource.providerSelections.collect(ProviderListCollector(4, fragment))
            }
            5 -> {
                fragment.listViewModel.supplierSource.dialogRequests.collect(ProviderListCollector(5, fragment))
            }
            6 -> {
                fragment.listViewModel.resultStream.collect(ProviderListCollector(6, fragment))
            }
            7 -> {
                fragment.listViewModel.supplierSource.submissions.collect(ProviderListCollector(7, fragment))
            }
            else -> {
                // Every kind above 10 resets the activity view model.
                fragment.activityViewModel.reset()
            }
        }
}
