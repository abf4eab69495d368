package app.freemium.domain

import app.pago.core.sdkApi.PagoErrorResponse
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.purchase.SubscriptionRepository

/**
 * The freemium gate the bills screens ask Koin for (Auth0Step), read from the user's subscription:
 * a paid plan has FullAccess; a free campaign that has run out has no premium access
 * (UnlimitedAccess, which the bill lists treat as "premium providers hidden"); a running campaign
 * has CampaignAccess, able to connect providers while premium suppliers remain.
 */
class FreemiumGate(
    private val subscriptions: SubscriptionRepository,
    private val repository: FreemiumRepository,
) : Auth0Step {

    override fun observeAccessLevel(): Flow<PagoResult<AccountFilter>> =
        subscriptions.streamSubscription(refresh = false).map { result ->
            when (result) {
                is PagoResult.Error -> result
                is PagoResult.Loading -> PagoResult.Error(PagoErrorResponse("Invalid state"))
                is PagoResult.Success -> {
                    val subscription = result.data
                    val access = when (FreemiumRepository.isCampaignExpired(subscription)) {
                        null -> FullAccess
                        true -> UnlimitedAccess
                        false -> CampaignAccess((subscription.remainingPremiumSuppliers ?: 0) > 0)
                    }
                    PagoResult.Success(access)
                }
            }
        }

    override suspend fun isCampaignExpired(): PagoResult<Boolean> = repository.fetchExpiredState()

    override suspend fun getRemainingCount(): PagoResult<Int> = repository.getRemainingCount()
}
