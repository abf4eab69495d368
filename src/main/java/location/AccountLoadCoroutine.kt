package location

import app.intro.model.DispatchTarget

class AccountLoadCoroutine(
    private val viewModel: AccountLocationsViewModel,
) {
    suspend fun loadAccountLocations() {
        // The account target is dispatched before the account is read from the repository.
        viewModel.activityViewModel.dispatch(DispatchTarget.Account)

        val account = viewModel.accountRepository.accountsState.getAccount(viewModel.accountId)

        // An unknown account leaves the name, logo and locations flows at their previous values.
        if (account != null) {
            val providerData = viewModel.providerRepository.findProviderByUri(account.uri)

            viewModel.nameFlow.value = account.username
            // addressFlow carries the provider's logo, not an address.
            viewModel.addressFlow.value = providerData.providerLogo
            viewModel.locationsFlow.value = account.locations
        }
    }

    suspend fun awaitActivityData() {
        viewModel.activityViewModel.awaitData()
    }

    suspend fun loadLocationState() {
        viewModel.locationLoader.loadAccountState(viewModel.accountId)
    }
}
