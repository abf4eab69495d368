package subscription.purchase

import app.core.MultiRoleHolder
import app.freemium.state.UserSubscription
import app.pago.core.sdkApi.PagoResult
import kotlinx.coroutines.flow.FlowCollector

/** The subscription plans as the freemium SDK's repository caches them. */
typealias PagoSubscriptionModel = app.subscription.SubscriptionModel

/**
 * Runs [block] through a shared-run gate (MultiRoleHolder kind 8): while one caller runs it, the
 * others wait for and get that caller's result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> MultiRoleHolder.emitWithRetry(block: suspend () -> T): T = runShared(block) as T

/** Fetches the user's next subscription through the gate, so concurrent loads share one request. */
internal suspend fun MultiRoleHolder.execute(useCase: FetchUserSubscriptionUseCase) =
    emitWithRetry { useCase() }

/** Fetches the user's subscription and caches it in the repository state. */
internal class FetchSubscriptionBlock(
    private val repository: SubscriptionRepository,
) : suspend () -> PagoResult<UserSubscription> {
    override suspend fun invoke(): PagoResult<UserSubscription> = FetchAndCacheUserSubscription(repository)()
}

/** The flow body of streamSubscription: the cached user subscription, refreshed first if asked. */
internal class StreamSubscriptionBlock(
    private val repository: SubscriptionRepository,
    private val withRefresh: Boolean,
) : suspend (FlowCollector<PagoResult<UserSubscription>>) -> Unit {
    /** A cleared state (no subscription cached) is not passed on. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<PagoResult<UserSubscription>>) =
        RefreshSubscriptionFlow(repository, withRefresh)(FlowCollector { result ->
            if (result !is PagoResult.Success || result.data != null) {
                collector.emit(result as PagoResult<UserSubscription>)
            }
        })
}

/** The subscription with the prices of its plan, looked up in [data] (the cached plans). */
internal fun UserSubscription.toSubscriptionDetails(data: List<PagoSubscriptionModel>) =
    toSubscriptionDetails(subscriptionList = data)
