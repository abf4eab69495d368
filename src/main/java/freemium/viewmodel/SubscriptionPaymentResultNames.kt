package freemium.viewmodel

import androidx.lifecycle.viewModelScope
import app.subscription.ChangeSubscriptionTierResult
import app.subscription.SubscriptionModel
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/*
 * The names SubscriptionStatusBannerLambda reads a finished tier change under
 * (its SubscriptionPaymentResult is app.subscription.ChangeSubscriptionTierResult).
 */
internal val ChangeSubscriptionTierResult.errorButtonText: String?
    get() = errorBtnText

internal val ChangeSubscriptionTierResult.trialDays: Int?
    get() = trialLeftDays

/** The end of the current subscription, when the new one takes over. */
internal val ChangeSubscriptionTierResult.renewalDate: Long?
    get() = currentSubEndDate

/**
 * SubscriptionEmitLambda's collector of the cancellation (SubscriptionRepository.loadSubscriptions):
 * errors and loading states go to SubscriptionResultCollector as they come; once the cancellation
 * succeeds, the subscription list is loaded again and its first result goes there too (which
 * reloads the user's subscription and rebuilds the tabs).
 */
internal fun SubscriptionStateCollector(viewModel: FreemiumViewModel): FlowCollector<PagoResult<*>> {
    val collector = SubscriptionResultCollector(viewModel, viewModel.viewModelScope)
    return FlowCollector { result ->
        when (result) {
            is PagoResult.Error -> collector.emit(result)
            is PagoResult.Loading -> collector.emit(result)
            is PagoResult.Success -> {
                @Suppress("UNCHECKED_CAST")
                val plans = viewModel.paymentController.observeSubscription(false)
                    .first { it !is PagoResult.Loading } as PagoResult<List<SubscriptionModel>>
                collector.emit(plans)
            }
        }
    }
}

/** Stores a loaded value in the flow; a value of another type leaves the flow as it is. */
internal inline fun <reified T> MutableStateFlow<T?>.handleSuccess(data: Any?) {
    if (data is T) value = data
}
