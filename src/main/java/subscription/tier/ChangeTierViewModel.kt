package subscription.tier

import androidx.lifecycle.ViewModel
import app.freemium.subscription.SubscriptionRepository as FreemiumSubscriptionRepository
import app.pago.locale.LocalizedResources
import freemium.FreemiumViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import subscription.purchase.SubscriptionRepository
import tier.TierChangeOptions
import tier.TierChangeSource
import tieroffer.TierOffer
import viewmodel.ActivityViewModel

/**
 * The subscription tier change screen's view model (di.DependencyFactory 9): the plan change
 * started from [source] with [options] and [offer], paid monthly or yearly as the user toggles
 * (StateToggleAction kinds 0/1); work runs on [ioDispatcher].
 */
class ChangeTierViewModel(
    val source: TierChangeSource,
    val subscriptionRepository: SubscriptionRepository,
    val freemiumViewModel: FreemiumViewModel,
    val activityViewModel: ActivityViewModel,
    val options: TierChangeOptions,
    val localizedResources: LocalizedResources,
    val freemiumRepository: FreemiumSubscriptionRepository,
    val offer: TierOffer,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** What the screen shows: whether the yearly period is picked (the user's current period at first). */
    data class UiState(val isYearlySelected: Boolean)

    private val uiState = MutableStateFlow(UiState(subscriptionRepository.isYearlySubscription()))
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    fun setYearlySelected(yearly: Boolean) {
        uiState.value = uiState.value.copy(isYearlySelected = yearly)
    }
}
