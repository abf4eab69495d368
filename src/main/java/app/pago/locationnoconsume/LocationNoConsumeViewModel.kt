package app.pago.locationnoconsume

import location.AccountPremiumLoader
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.flow.AccountRepository
import app.auth.flow.ProviderRepository
import app.freemium.domain.Auth0Step
import viewmodel.ActivityViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LocationNoConsumeViewModel(
    val providerId: Long,
    private val accountRepository: ProviderRepository,
    private val accountApi: AccountRepository,
    val ioDispatcher: CoroutineDispatcher,
    val activityViewModel: ActivityViewModel,
    auth0Step: Auth0Step
) : ViewModel() {

    val statusLoader = AccountPremiumLoader(accountApi, accountRepository, auth0Step)

    /**
     * Both start empty, matching uiState's initialValue.
     */
    private val usernameState = MutableStateFlow("")
    private val logoUrlState = MutableStateFlow("")

    /**
     * Both sources are StateFlows, so combine emits as soon as it is collected. The second lambda
     * parameter receives logoUrlState. Eagerly starts collecting at construction and keeps
     * collecting until viewModelScope is cancelled. Equal states are not re-emitted.
     */
    val uiState: StateFlow<LocationNoConsumeUiState> = combine(
        usernameState,
        logoUrlState,
        transform = {
                username,
                locationListTitle
            ->
            LocationNoConsumeUiState(
                username,
                locationListTitle
            )
        })
        .stateIn(
            scope = viewModelScope,
            initialValue = LocationNoConsumeUiState("", ""),
            started = SharingStarted.Eagerly
        )

    /** The account's deletion (from its settings sheet) closes the screen. */
    val accountDeletedEvent = account.AccountDeletedWatcher(accountApi.accountsState, providerId)

    /** Where the screen goes next. */
    val navigation = kotlinx.coroutines.flow.MutableSharedFlow<androidx.navigation.NavDirections>()

    /** The top bar's title: the account's username. */
    val title: kotlinx.coroutines.flow.Flow<String> = uiState.map { it.username }

    /**
     * The settings icon: loads the account's state for its settings sheet (statusLoader.source,
     * which the screen shows).
     */
    fun onSettingsClick() {
        viewModelScope.launch(ioDispatcher) { statusLoader.loadAccountState(providerId) }
    }

    /** Fills the title and logo from the account (providerId is its id) and its provider. */
    fun loadLocations() {
        val account = accountApi.accountsState.findAccountById(providerId) ?: return
        usernameState.value = account.username
        logoUrlState.value = accountRepository.findProviderByUri(account.uri).providerLogo
    }
}
