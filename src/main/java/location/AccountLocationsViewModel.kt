/*
 * Holds the state of one account's location list screen. The name, address, locations and loading
 * flag live in four mutable state flows, which AccountLoadCoroutine fills from the account.
 * combine merges them through LocationListBuilder into uiState. A tapped row navigates to that
 * location's detail for accountId, and visibility changes are written through the account
 * repository.
 */
package location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.LocationListUiState
import app.pago.bills.domain.models.bills.list.LocationListItem
import app.gratuity.ActionToLocationDetail
import viewmodel.ActivityViewModel
import app.freemium.domain.Auth0Step
import app.bills.flow.PositionCalculator
import app.bills.ui.LocationListBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository

class AccountLocationsViewModel(
    val accountId: Long,
    val accountRepository: AccountRepository,
    val providerRepository: ProviderRepository,
    val activityViewModel: ActivityViewModel,
    step: Auth0Step,
    val ioDispatcher: CoroutineDispatcher,
    private val positionCalculator: PositionCalculator,
)  : ViewModel() {

    internal val nameFlow = MutableStateFlow("")
    /**
     * AccountLoadCoroutine writes the provider's providerLogo here, not an address.
     */
    internal val addressFlow = MutableStateFlow("")
    internal val locationsFlow = MutableStateFlow<List<Any>>(emptyList())
    @JvmField internal val loadingFlow = MutableStateFlow(false)

    /**
     * Built once per view model from the same repositories and step; AccountLoadCoroutine calls
     * its loadAccountState with accountId for any kind other than 0.
     */
    internal val locationLoader = AccountPremiumLoader(accountRepository, providerRepository, step)

    /** A location row tapped (LocationListClickHandler.onItem): the location's details open. */
    internal fun handleLocationClick(location: LocationListItem) =
        activityViewModel.navigate(ActionToLocationDetail(accountId, location.id.toLong()))

    /** The account keeps the location [id] hidden or shown (LocationListClickHandler.onUpdate). */
    internal suspend fun persistVisibility(id: Long, hidden: Boolean) =
        accountRepository.updateLocationVisibility(accountId, id, hidden)

    /**
     * With SharingStarted.Eagerly, collection starts when the view model is built, so uiState
     * holds the empty LocationListUiState until all four flows have a value. After that, a change
     * in any one flow rebuilds the state from the latest value of each.
     */
    internal val uiState = combine(
        nameFlow, addressFlow, locationsFlow, loadingFlow,
        LocationListBuilder(this, null, 1) as suspend (String, String, List<Any>, Boolean) -> LocationListUiState,
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        LocationListUiState()
    )
}
