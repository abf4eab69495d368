package locationdetail

import androidx.lifecycle.ViewModel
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
}
