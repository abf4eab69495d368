/*
 * Holds the freemium subscription screen state: the user's subscription, the plan list, the screen
 * UI state and one-shot loading, error and removal events. Loading is done by
 * SubscriptionEmitLambda and banners by SubscriptionStatusBannerLambda. Each is launched in
 * viewModelScope on the injected dispatcher and is given this view model to write into.
 * postCardEvent navigates only once both items and the subscription are set. updateSelection acts
 * only once per view model, and only after subscription items exist.
 */
package freemium.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.freemium.subscription.SubscriptionRepository
import app.pago.core.config.DalraLixManager
import app.pago.locale.LocalizedResources
import app.subscription.ChangeSubscriptionTierResult
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice
import app.navigation3.ChangeSubscriptionTierDialog
import viewmodel.ActivityViewModel
import freemium.FreemiumViewModel as FreemiumActivityViewModel
import subscription.purchase.SubscriptionRepository as PaymentController
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FreemiumViewModel(
    internal val activityViewModel: ActivityViewModel,
    internal val paymentController: PaymentController,
    private val freemiumActivityViewModel: FreemiumActivityViewModel,
    internal val router: LocalizedResources,
    internal val dispatcher: CoroutineDispatcher,
    val subscriptionRepository: SubscriptionRepository

) : ViewModel() {

    internal val textBuilder = SpannableStringBuilder()
    /**
     * Starts null until a load fills it; userSubscriptionFlow returns this same instance, so
     * writes through either name are seen by subscriptionState.
     */
    internal val subscriptionFlow = MutableStateFlow<UserSubscriptionWithPrice?>(null)
    val subscriptionState: StateFlow<UserSubscriptionWithPrice?> = subscriptionFlow.asStateFlow()
    internal var items = listOf<SubscriptionModel>()
    /**
     * Starts with no items and didHandlePreselect false, so updateSelection returns early until
     * subscription items have been loaded.
     */
    internal val uiStateFlow =
        MutableStateFlow(
            value = SubscriptionScreenState(
                tabStates = listOf(),
                subscriptionItems = emptyList(),
                didHandlePreselect = false
            )
        )
    internal val uiState: StateFlow<SubscriptionScreenState> = uiStateFlow.asStateFlow()

    private val selectedCardFlow = MutableStateFlow<Any?>(null)
    val selectedCard: StateFlow<Any?> = selectedCardFlow.asStateFlow()

    /**
     * These flows have no replay or buffer: an emit while nobody collects is dropped, and with
     * collectors it suspends until each has received the value.
     */
    internal val loadingEvents = MutableSharedFlow<Unit>()
    val loadingEventsFlow: SharedFlow<Unit> = loadingEvents.asSharedFlow()
    internal val errorEvents = MutableSharedFlow<Unit>()
    val errorEventsFlow: SharedFlow<Unit> = errorEvents.asSharedFlow()
    private val removeEvents = MutableSharedFlow<Int>()
    val removeEventsFlow: SharedFlow<Int> = removeEvents.asSharedFlow()

    fun loadCards() {
        viewModelScope.launch(dispatcher) {

           SubscriptionEmitLambda(viewModel = this@FreemiumViewModel, kind = 1).invoke()
        }
    }
    suspend fun updateSelection(selectedId: Int?, position: Int?) {
        if (uiStateFlow.value.didHandlePreselect || uiStateFlow.value.subscriptionItems.isEmpty()) return
        if (selectedId == null && position == null) return
        // With no selectedId the position is used as is; otherwise the id is looked up, e.g. items
        // with ids 5 and 7 and selectedId 7 give index 1, and an unknown id removes nothing.
        if (selectedId == null) {
            val pos = position ?: return
            emitRemoveDelayed(pos)
        } else {
            val index = uiState.value.subscriptionItems.indexOfFirst { it.id == selectedId }
            if (index != -1) emitRemoveDelayed(index)
        }
        // Set even when no index matched, so a later call will not retry the preselect; it runs
        // only after the one-second removal delay.
        uiStateFlow.value = uiStateFlow.value.copy(didHandlePreselect = true)
    }

    fun handleStatusUpdate(result: ChangeSubscriptionTierResult?) {

        if (result == null) return
        val failed = result.error
        // A non-null trialLeftDays is passed on as isTrialEnabled.
        val showSuccess = result.trialLeftDays != null
        val pending = result.isPending

        viewModelScope.launch(dispatcher) {
          SubscriptionStatusBannerLambda(
              isFailed = failed,
              viewModel = this@FreemiumViewModel,
              subscriptionInfo = result,
              isPending = pending,
              isTrialEnabled = showSuccess
          ).invoke()
        }
    }

    fun postCardEvent(
        cardId: Int,
        isDowngrading: Boolean = false,
        isEndingCampaign: Boolean = false
    ) {
        // Returns silently when the card id is not among the loaded items or no subscription is
        // loaded yet.
        val subscription =
            items.firstOrNull { it.subscriptionId == cardId } ?: return
        val state = subscriptionFlow.value ?: return
        activityViewModel.navigate(
            ChangeSubscriptionTierDialog(
                subscription,
                state,
                isDowngrading,
                isEndingCampaign
            )
        )
    }

    /** The user's next subscription with its prices, as the load lambda names it. */
    internal val userSubscriptionFlow: MutableStateFlow<UserSubscriptionWithPrice?>
        get() = subscriptionFlow

    /** Closes the freemium flow (its pending-payment dialog's button). */
    fun closeSdk() {
        DalraLixManager.closeCurrentFlow()
    }

    /** Reloads the subscription plans and the user's subscription (after a finished payment). */
    fun getSubscriptionListAndUserSub() {
        viewModelScope.launch(dispatcher) {
            // invoke suspends, so kind 2 finishes before kind 3 starts.
            SubscriptionEmitLambda(this@FreemiumViewModel, 2).invoke()
            SubscriptionEmitLambda(this@FreemiumViewModel, 3).invoke()
        }
    }

    /**
     * updateSelection passes a list position here, not an id; the value reaches removeEventsFlow
     * one second later.
     */
    suspend fun emitRemoveDelayed(cardId: Int) {
        delay(1000)
        removeEvents.emit(cardId)
    }
}
