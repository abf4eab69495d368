package location

import app.intro.model.DispatchTarget
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The location list's account work, by [kind]: 0 fills the screen from the account, 2 (the settings
 * icon, LocationClickListener) loads the account's state for its settings sheet (kind 1, which
 * nothing launches, stays out with LocationLazyAction's action 0).
 */
class AccountLoadCoroutine(
    private val viewModel: AccountLocationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadAccountLocations()
            else -> loadLocationState()
        }
    }

    suspend fun loadAccountLocations() {
        // The account target is dispatched before the account is read from the repository.
        viewModel.activityViewModel.setDispatchTarget(DispatchTarget)

        val account = viewModel.accountRepository.accountsState.findAccountById(viewModel.accountId)

        // An unknown account leaves the name, logo and locations flows at their previous values.
        if (account != null) {
            val providerData = viewModel.providerRepository.findProviderByUri(account.uri)

            viewModel.nameFlow.value = account.username
            // addressFlow carries the provider's logo, not an address.
            viewModel.addressFlow.value = providerData.providerLogo
            viewModel.locationsFlow.value = account.locations
        }
    }

    suspend fun loadLocationState() {
        viewModel.locationLoader.loadAccountState(viewModel.accountId)
    }
}
