package locationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.bills.domain.models.bills.AccountType
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.freemium.domain.Auth0Step
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import location.AccountPremiumLoader
import app.bills.flow.ProviderLogos
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.auth.flow.StaticDataRepository
import viewmodel.ActivityViewModel

/**
 * locationId and accountId are fixed for the ViewModel's lifetime. loader is only used to build
 * locationLoader.
 */
class LocationDetailViewModel(
    val activityViewModel: ActivityViewModel,
    val source: AccountRepository,
    val providerRepository: ProviderRepository,
    val repo: StaticDataRepository,
    val tracker: ProviderLogos,
    loader: Auth0Step,
    val locationId: Long,
    val accountId: Long,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Stays null until a state is first assigned, so collectors must handle null.
     */
    val uiState = MutableStateFlow<LocationDetailUiState?>(null)
    /**
     * Read-only view for collectors; writes go through uiState.
     */
    val uiStateFlow: StateFlow<LocationDetailUiState?> = this.uiState.asStateFlow()
    /**
     * Built once per ViewModel and shares this ViewModel's repositories.
     */
    val locationLoader: AccountPremiumLoader = AccountPremiumLoader(this.source, this.providerRepository, loader)

    /** The account's deletion (from its settings sheet) closes the screen. */
    val accountDeletedEvent = account.AccountDeletedWatcher(source.accountsState, accountId)

    /** Where the screen goes next. */
    val navigation = kotlinx.coroutines.flow.MutableSharedFlow<androidx.navigation.NavDirections>()

    /** The top bar's title: the location's alias, else the account's username. */
    val title: kotlinx.coroutines.flow.Flow<String> =
        uiStateFlow.map { state -> state?.alvoLor?.takeIf { it.isNotEmpty() } ?: state?.username ?: "" }

    /** Fills the state from the account [accountId], its location [locationId] and its provider. */
    fun loadLocation() {
        val account = source.accountsState.findAccountById(accountId) ?: return
        val location = account.locations.firstOrNull { it.id == locationId } ?: return
        uiState.value = LocationDetailUiState(
            providerRepository.findProviderByUri(account.uri).providerLogo,
            location.iconId ?: 0,
            location.icon?.iconUrl,
            location.alias,
            account.username,
            location.service,
            account.accountType == AccountType.SCAN || account.accountType == AccountType.PREMIUM_SCAN,
        )
    }

    /** Saves the [alias] (name and type) picked on a child screen, if any, and reloads the location. */
    fun updateData(alias: app.pago.buffer.models.address.AlvoLor?) {
        viewModelScope.launch(ioDispatcher) {
            if (alias != null) source.updateAlvoLor(locationId, app.pago.bills.data.dto.AlvoLorDto(alias.iconId, alias.name))
            loadLocation()
        }
    }
}

