package subscription.tier

import androidx.lifecycle.ViewModel
import app.pago.core.sdkApi.PagoResult
import app.pago.freemium.data.api.dto.BuySubscriptionDto
import app.subscription.ChangeSubscriptionTierResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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
    @JvmField val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** What the screen shows: whether the yearly period is picked (the user's current period at first). */
    data class UiState(val isYearlySelected: Boolean)

    private val uiState = MutableStateFlow(UiState(subscriptionRepository.isYearlySubscription()))
    val uiStateFlow: StateFlow<UiState> = uiState.asStateFlow()

    fun setYearlySelected(yearly: Boolean) {
        uiState.value = uiState.value.copy(isYearlySelected = yearly)
    }

    /**
     * The screen's button (StateToggleAction kind 2, SuspendRoutine kind 5): buys the plan picked
     * ([source]) for the period picked (12 months or 1, as BuySubscriptionDto counts them), with the
     * loading overlay up meanwhile; the outcome goes to the freemium screen as a
     * ChangeSubscriptionTierResult set under [CHANGE_TIER_RESULT].
     */
    suspend fun changeTier() {
        val plan = source.subscription
        val yearly = uiState.value.isYearlySelected
        freemiumRepository.buySubscription(BuySubscriptionDto(plan.subscriptionId, if (yearly) 12 else 1), true).collect { result ->
            val outcome = when (result) {
                is PagoResult.Loading -> return@collect activityViewModel.setLoading(result.isLoading)
                is PagoResult.Success -> ChangeSubscriptionTierResult(plan, false, isYearly = yearly, currentSubEndDate = null, trialLeftDays = null)
                is PagoResult.Error -> ChangeSubscriptionTierResult(plan, true, result.error.message, isYearly = yearly, currentSubEndDate = null, trialLeftDays = null, errorTitle = result.error.title)
            }
            withContext(Dispatchers.Main) { activityViewModel.setResult(CHANGE_TIER_RESULT, outcome) }
        }
    }

    companion object {
        /** The result key the tier change's outcome is set under. */
        const val CHANGE_TIER_RESULT = "CHANGE_TIER_RESULT"
    }
}
