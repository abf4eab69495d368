package freemium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.freemium.state.UserSubscription
import app.pago.core.sdkApi.PagoResult
import subscription.purchase.SubscriptionRepository

/*
 * The names FreemiumStateLoader reads the freemium activity's view model by.
 */

/** The screen state the deeplink updates. */
@Suppress("UNCHECKED_CAST")
internal val FreemiumViewModel.state: MutableStateFlow<FreemiumState>
    get() = _uiState as MutableStateFlow<FreemiumState>

/** Set while the loader waits on the repository. */
internal var FreemiumViewModel.loading: Boolean
    get() = processing
    set(value) {
        processing = value
    }

internal val FreemiumViewModel.subscriptionRepository: SubscriptionRepository
    get() = repository

/** The user's subscription, refreshed from the server first when [refresh] is set. */
internal fun SubscriptionRepository.getUserSubscription(refresh: Boolean): Flow<PagoResult<UserSubscription>> =
    observeUserSubscription(refresh)
