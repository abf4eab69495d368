package freemium.viewmodel

import androidx.lifecycle.viewModelScope
import app.subscription.ChangeSubscriptionTierResult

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
 * SubscriptionEmitLambda's collector of the subscription list: SubscriptionResultCollector,
 * its two loads run in the view model's scope.
 */
internal fun SubscriptionStateCollector(viewModel: FreemiumViewModel) =
    SubscriptionResultCollector(viewModel, viewModel.viewModelScope)
