/*
 * Drives the main screen's tab list and the freemium campaign screens shown over it. Creation
 * launches updateTabs, which publishes the tabs, shows a campaign's end screen when its stored
 * view counter has reached the campaign's maximum, sets the loading flag and then calls
 * showGratuityEndIntro. That step shows a one-time intro, remembered through a saved extra-info
 * flag. openSubscriptions closes the modal and queues a navigation effect on a buffered channel,
 * while tabs and error are merged into combinedState.
 */
package app.gratuity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import viewmodel.ActivityViewModel
import app.auth.flow.AccountRepository
import app.bills.flow.CampaignCounterSync
import app.freemium.campaign.FreemiumCampaign
import app.freemium.domain.Auth0Step
import app.freemium.domain.FreemiumRepository
import app.pago.background.ActionHandler
import app.pago.bills.domain.models.mainScreen.MainScreenTab
import app.pago.freemium.data.api.dto.PagoFreemiumCampaignInfo
import model.PagoIntroModel
import app.pago.locale.LocalizedResources
import app.pago.storage.StoreBundle
import app.pago.sync.BillsPreloader
import extrainfo.UserExtraInfoManager
import com.upromania.galdenor.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class GratuityViewModel(
    private val wallet: AccountRepository,
    private val billsSource: Auth0Step,
    private val activityViewModel: ActivityViewModel,
    private val userIdMap: CampaignCounterSync,
    private val featureFlags: UserExtraInfoManager,
    private val stringResolver: LocalizedResources,
    private val analytics: BillsPreloader,
    private val resourceProvider: StoreBundle,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _tabsState = MutableStateFlow(listOf<MainScreenTab>())
    private val _errorState = MutableStateFlow<Any?>(null)
    private val _loadingState = MutableStateFlow<Boolean?>(
        false
    )


    val loadingFlow: StateFlow<Boolean?> = this._loadingState.asStateFlow()

    /**
     * combine emits a new FinancialsViewModel whenever either flow changes; both are StateFlows,
     * so a value is ready as soon as collection starts.
     */
    val combinedState: Flow<FinancialsViewModel> =
        combine(_tabsState, _errorState) { tabs, error ->
            FinancialsViewModel(tabs, error)
        }


    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost.
     */
    private val eventFlow: MutableSharedFlow<TabsUiEvent> =
        MutableSharedFlow()

    val eventFlowReadOnly: SharedFlow<TabsUiEvent> =
        eventFlow.asSharedFlow()

    /**
     * receiveAsFlow hands each effect to only one collector, and effects sent before anyone
     * collects wait in the buffer instead of being lost.
     */
    private val navigationChannel: Channel<TabsUiEffect> =
        Channel(Channel.BUFFERED)

    val navigationFlow: Flow<TabsUiEffect> =
        navigationChannel.receiveAsFlow()

    /**
     * The gratuity end intro's button: the intro is done (not shown again when the bills come
     * back) and the subscriptions open with [subscriptionId] preselected.
     */
    fun openSubscriptions(subscriptionId: Int) {
        activityViewModel.onModalClosed()
        // trySend does not suspend and its result is ignored, so the effect is dropped if the
        // buffer is full or the channel is closed.
        navigationChannel.trySend(TabsUiEffect.OpenSubscriptions(subscriptionId))
    }

    init {
        // Runs in viewModelScope, so the whole check is cancelled when the ViewModel is cleared.
        viewModelScope.launch { updateTabs() }
    }

    suspend fun updateTabs() {
        // The main screen's pages: the bill list, the connected providers and the payment history.
        _tabsState.value = allMainTabs
        // The cast throws ClassCastException when billsSource is not a FreemiumRepository.
        val fetchCampaigns: List<FreemiumCampaign> =
            (billsSource as FreemiumRepository).currentCampaigns()
        // size is 1 when any campaign has selectSubscription false and 0 otherwise, an empty list
        // included; for example, two campaigns that both have selectSubscription true give 0, and
        // the loading flag becomes true.
        val size: Int = if (fetchCampaigns.any { !it.selectSubscription }) 1 else 0
        // A campaign matches only when a counter is stored for its id, it has an end screen and
        // the counter equals maxViewCounter; with maxViewCounter 3, a counter of 3 matches but 2
        // or 4 do not.
        val campInfo: FreemiumCampaign? =
            fetchCampaigns.firstOrNull { it: FreemiumCampaign ->
                val counter = userIdMap.counters[it.id]
                counter != null && it.campaignEnd != null && it.maxViewCounter == counter.toInt()
            }
        // Only the first matching campaign's end screen is shown per call, even if several match.
        if (campInfo != null) {
            val screen: PagoIntroModel? = campInfo.campaignEnd
            if (screen != null) {
                activityViewModel.showScreen(screen)
            }
        }
        _loadingState.value = size == 0
        showGratuityEndIntro()
    }

    /**
     * A null flag counts as not shown; null campaign info or showUsage false shows nothing and
     * leaves the flag unset.
     */
    suspend fun showGratuityEndIntro() {
        val fetchCampaigns: PagoFreemiumCampaignInfo? =
            (billsSource as FreemiumRepository).dataSource.fetchCampaigns()
        val findExtraInfoValue: Boolean? =
            featureFlags.findExtraInfoValue("FREEMIUM_GRATUITY_DID_SHOW_END_INTRO")
        if (fetchCampaigns != null && fetchCampaigns.showUsage) {
            if (findExtraInfoValue != true) {
                // The flag is saved before the screen is built and shown, so the intro is not
                // offered again even if this call fails afterwards.
                featureFlags.saveExtraInfo(
                    "FREEMIUM_GRATUITY_DID_SHOW_END_INTRO",
                    value = true
                )
                val localized: String = stringResolver.getLocalizedString(R.string.pago_gratuity_end_title)
                val localized2: String =
                    stringResolver.getLocalizedString(R.string.pago_gratuity_end_body)
                val localized3: String = stringResolver.getLocalizedString(R.string.pago_continue)

                val fetchCampaigns2: PagoFreemiumCampaignInfo = fetchCampaigns
                val gratuityEndIntro: PagoIntroModel = PagoIntroModel(
                    localized = "bills/img_gratuity_end",
                    changeLocale = localized,
                    presentReduced = localized2,
                    size = localized3,
                    score = ActionHandler(fetchCampaigns2, 7, this)
                )
                activityViewModel.showScreen(gratuityEndIntro)
            }
        }
    }

    companion object {
        private val billsAndProvidersTabs: List<MainScreenTab> = listOf(
            MainScreenTab.BILLS,
            MainScreenTab.PROVIDERS
        )

        private val tabsWithHistory: List<MainScreenTab> = listOf(
            MainScreenTab.BILLS,
            MainScreenTab.PROVIDERS,
            MainScreenTab.HISTORY
        )
        private val tabsWithHistoryCopy: List<MainScreenTab> = listOf(
            MainScreenTab.BILLS,
            MainScreenTab.PROVIDERS,
            MainScreenTab.HISTORY
        )
        private val allMainTabs: List<MainScreenTab> = listOf(
            MainScreenTab.BILLS,
            MainScreenTab.PROVIDERS,
            MainScreenTab.HISTORY
        )
    }
}
