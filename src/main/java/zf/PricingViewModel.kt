package zf

import androidx.lifecycle.ViewModel
import com.jalvedex.ro.solde.common.models.SubscriptionPeriod
import app.subscription.SubscriptionPeriodArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import viewmodel.ActivityViewModel

/** The subscription period screen's state: whether the yearly plan is the one picked. */
data class PricingUiState(val isYearlySelected: Boolean = true)

/**
 * The subscription period screen: the yearly plan (the discounted one) is picked first; continue
 * hands the picked period to the screen that opened this one and goes back.
 */
class PricingViewModel(
    private val activityViewModel: ActivityViewModel,
    @Suppress("unused") private val pricing: SubscriptionPeriodArgs,
) : ViewModel() {

    private val state = MutableStateFlow(PricingUiState())
    val uiState: StateFlow<PricingUiState> = state.asStateFlow()

    fun yearly() {
        state.update { it.copy(isYearlySelected = true) }
    }

    fun monthly() {
        state.update { it.copy(isYearlySelected = false) }
    }

    fun continueClicked() {
        val period = if (state.value.isYearlySelected) SubscriptionPeriod.YEARLY else SubscriptionPeriod.MONTHLY
        activityViewModel.setResult(SUBSCRIPTION_PERIOD_RESULT, period)
        activityViewModel.navigateUp()
    }

    companion object {
        /** The result key the picked period is set under. */
        const val SUBSCRIPTION_PERIOD_RESULT = "SUBSCRIPTION_PERIOD_RESULT"
    }
}
